// Stand-in for the SingleDateAndTimePicker library's dialog, which no registry serves: the builder
// shows a bottom sheet with a title, a SingleDateAndTimePicker limited to the wheels asked for, and
// an OK button that hands the picked Date to the listener.
package com.github.florent37.singledateandtimepicker.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Date;

public class SingleDateAndTimePickerDialog {

    public interface Listener {
        void onDateSelected(Date date);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private Listener listener;
        private int mainColor = Color.BLACK;
        private int titleTextColor = Color.BLACK;
        private int minutesStep = 1;
        private boolean displayHours = true, displayMinutes = true, displayDays = true;

        public Builder(Context context) {
            this.context = context;
        }

        // The bottom sheet is the only style this stand-in draws.
        public Builder bottomSheet() {
            return this;
        }

        public Builder mainColor(int color) {
            mainColor = color;
            return this;
        }

        public Builder titleTextColor(int color) {
            titleTextColor = color;
            return this;
        }

        // The curved wheel look is not drawn; the plain wheels are used.
        public Builder curved() {
            return this;
        }

        public Builder minutesStep(int step) {
            minutesStep = step;
            return this;
        }

        public Builder displayHours(boolean display) {
            displayHours = display;
            return this;
        }

        public Builder displayMinutes(boolean display) {
            displayMinutes = display;
            return this;
        }

        // The day wheel stands for days, days of month, months and years together: it shows if
        // any of them is asked for.
        public Builder displayDays(boolean display) {
            displayDays = display;
            return this;
        }

        public Builder displayDaysOfMonth(boolean display) {
            displayDays |= display;
            return this;
        }

        public Builder displayMonth(boolean display) {
            displayDays |= display;
            return this;
        }

        public Builder displayYears(boolean display) {
            displayDays |= display;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public void display() {
            BottomSheetDialog dialog = new BottomSheetDialog(context);
            float density = context.getResources().getDisplayMetrics().density;
            int pad = Math.round(16 * density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);

            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(titleTextColor);
            titleView.setTextSize(18);
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);

            SingleDateAndTimePicker picker = new SingleDateAndTimePicker(context);
            picker.setStepMinutes(minutesStep);
            picker.setDisplayDays(displayDays);
            picker.setDisplayHours(displayHours);
            picker.setDisplayMinutes(displayMinutes);
            root.addView(picker);

            TextView ok = new TextView(context);
            ok.setText(android.R.string.ok);
            ok.setTextColor(mainColor);
            ok.setTextSize(16);
            ok.setGravity(Gravity.CENTER);
            ok.setPadding(pad, pad, pad, 0);
            ok.setOnClickListener(v -> {
                if (listener != null) listener.onDateSelected(picker.getDate());
                dialog.dismiss();
            });
            root.addView(ok);

            dialog.setContentView(root);
            dialog.show();
        }
    }
}
