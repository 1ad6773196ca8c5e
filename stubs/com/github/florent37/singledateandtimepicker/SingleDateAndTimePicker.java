// Stand-in for the SingleDateAndTimePicker library's picker view, which no registry serves: three
// Android NumberPicker wheels (day around the default date, hour 0-23, minute) that make up a Date
// and tell the listeners about each change.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SingleDateAndTimePicker extends LinearLayout {
    private static final int DAYS_EACH_SIDE = 365;

    public interface OnDateChangedListener {
        void onDateChanged(String displayed, Date date);
    }

    private final NumberPicker days;
    private final NumberPicker hours;
    private final NumberPicker minutes;
    private final List<OnDateChangedListener> listeners = new ArrayList<>();
    private final Calendar centerDay = Calendar.getInstance();
    private int stepMinutes = 1;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The day wheel shows its labels as displayed values: NumberPicker blanks formatter text
        // that is not digits.
        days = addWheel(0, 2 * DAYS_EACH_SIDE, null);
        hours = addWheel(0, 23, value -> String.format(Locale.getDefault(), "%02d", value));
        minutes = addWheel(0, 59, value -> String.format(Locale.getDefault(), "%02d", value * stepMinutes));
        setDefaultDate(new Date());
    }

    private NumberPicker addWheel(int min, int max, NumberPicker.Formatter formatter) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setFormatter(formatter);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            Date date = getDate();
            String displayed = days.getVisibility() == VISIBLE
                    ? DateUtils.formatDateTime(getContext(), date.getTime(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL)
                    : DateUtils.formatDateTime(getContext(), date.getTime(), DateUtils.FORMAT_SHOW_TIME);
            for (OnDateChangedListener listener : listeners) {
                listener.onDateChanged(displayed, date);
            }
        });
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private Calendar dayAt(int value) {
        Calendar day = (Calendar) centerDay.clone();
        day.add(Calendar.DAY_OF_MONTH, value - DAYS_EACH_SIDE);
        return day;
    }

    public void setDefaultDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        centerDay.setTime(date);
        centerDay.set(Calendar.HOUR_OF_DAY, 0);
        centerDay.set(Calendar.MINUTE, 0);
        centerDay.set(Calendar.SECOND, 0);
        centerDay.set(Calendar.MILLISECOND, 0);
        String[] dayLabels = new String[2 * DAYS_EACH_SIDE + 1];
        for (int value = 0; value < dayLabels.length; value++) {
            dayLabels[value] = DateUtils.formatDateTime(getContext(), dayAt(value).getTimeInMillis(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_ALL);
        }
        days.setDisplayedValues(dayLabels);
        days.setValue(DAYS_EACH_SIDE);
        hours.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minutes.setValue(calendar.get(Calendar.MINUTE) / stepMinutes);
    }

    public Date getDate() {
        Calendar calendar = dayAt(days.getValue());
        calendar.set(Calendar.HOUR_OF_DAY, hours.getValue());
        calendar.set(Calendar.MINUTE, minutes.getValue() * stepMinutes);
        return calendar.getTime();
    }

    public void addOnDateChangedListener(OnDateChangedListener listener) {
        listeners.add(listener);
    }

    // Used by SingleDateAndTimePickerDialog: which wheels show, and the minute step.
    public void setDisplayDays(boolean display) {
        days.setVisibility(display ? VISIBLE : GONE);
    }

    public void setStepMinutes(int step) {
        Date date = getDate();
        stepMinutes = Math.max(1, step);
        minutes.setMaxValue(59 / stepMinutes);
        setDefaultDate(date);
    }

    public void setDisplayHours(boolean display) {
        hours.setVisibility(display ? VISIBLE : GONE);
    }

    public void setDisplayMinutes(boolean display) {
        minutes.setVisibility(display ? VISIBLE : GONE);
    }
}
