// Stand-in for the FancyShowCaseView library's FancyShowCaseView, which no registry serves: a dimmed
// overlay on the activity's window with a title just over the focused view (with auto text position;
// otherwise at the title gravity), gone on a tap. No hole is cut around the focus, so the focus
// shape is not used.
package me.toptas.fancyshowcase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Builds one overlay from the builder's fields and adds it over the whole decor view on show();
 * with auto text position, each layout pass then moves the title so that its bottom edge sits on
 * the focused view's top, in the overlay's own coordinates, e.g. a focus top at 900 in the window,
 * an overlay top at 100 and a 60-pixel title give title rows 740 to 800.
 */
@SuppressLint("ViewConstructor")
public class FancyShowCaseView extends FrameLayout {
    private final Activity activity;
    private final View focusView;
    private final boolean autoTextPosition;
    private final TextView titleView;

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        focusView = builder.focusView;
        autoTextPosition = builder.autoTextPosition;
        setBackgroundColor(Color.argb(187, 0, 0, 0));
        titleView = new TextView(activity);
        titleView.setText(builder.title);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        if (builder.typeface != null) titleView.setTypeface(builder.typeface);
        if (builder.titleSize > 0) titleView.setTextSize(builder.titleSizeUnit, builder.titleSize);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, builder.titleGravity));
        setOnClickListener(v -> ((ViewGroup) getParent()).removeView(this));
    }

    public void show() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (autoTextPosition && focusView != null && focusView.isLaidOut()) {
            int[] focusAt = new int[2];
            int[] selfAt = new int[2];
            focusView.getLocationInWindow(focusAt);
            getLocationInWindow(selfAt);
            int titleBottom = focusAt[1] - selfAt[1];
            titleView.layout(0, titleBottom - titleView.getMeasuredHeight(), getWidth(), titleBottom);
        }
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private Typeface typeface;
        private int titleGravity = Gravity.CENTER;
        private boolean autoTextPosition;
        private int titleSize;
        private int titleSizeUnit;
        private String title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            return this;
        }

        public Builder typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder titleGravity(int gravity) {
            titleGravity = gravity;
            return this;
        }

        public Builder enableAutoTextPosition() {
            autoTextPosition = true;
            return this;
        }

        // unit is a TypedValue unit, e.g. TypedValue.COMPLEX_UNIT_SP (2).
        public Builder titleSize(int size, int unit) {
            titleSize = size;
            titleSizeUnit = unit;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
