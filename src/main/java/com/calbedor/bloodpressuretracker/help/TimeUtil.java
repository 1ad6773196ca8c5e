/*
 * Converts Dates to and from three fixed date patterns and turns millisecond durations into
 * zero-padded clock text. stringToDate is the only parsing path: addDate and stringToDateFromList
 * both pass through it, so every input must reach it in yyyy-MM-dd form.
 */
package com.calbedor.bloodpressuretracker.help;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * The patterns use fixed numeric fields, and the formatter objects are shared static
     * instances.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    private static final SimpleDateFormat dateDefaultFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat dateVipFormat = new SimpleDateFormat("dd/MM/yyyy");

    public static String dateToString(java.util.Date date) {
        return dateFormat.format(date);
    }

    public static String dateToStringVip(java.util.Date date) {
        return dateVipFormat.format(date);
    }

    public static java.util.Date addDate(String dateFrom, int numberOfDay) {
        Calendar cal = Calendar.getInstance();
        // numberOfDay may be negative, and Calendar.add rolls over month and year boundaries.
        cal.setTime(stringToDate(dateFrom));
        cal.add(Calendar.DATE, numberOfDay);
        return cal.getTime();
    }

    // Expects a yyyy-MM-dd string
    public static java.util.Date stringToDate(String dateString) {
        Calendar cal = Calendar.getInstance();
        // java.sql.Date.valueOf accepts only yyyy-[m]m-[d]d and throws IllegalArgumentException
        // otherwise; the result is local midnight.
        cal.setTime(java.sql.Date.valueOf(dateString));
        return cal.getTime();
    }

    public static String getTodayTimeString() {
        Date today = Calendar.getInstance().getTime();
        return dateDefaultFormat.format(today);
    }

    // Converts a dd-MM-yyyy string to yyyy-MM-dd before parsing
    public static java.util.Date stringToDateFromList(String dateString) {
        // Reorders a dd-MM-yyyy string: characters 6 onward give the year, 3 and 4 the month, and
        // 0 and 1 the day.
        String newStringDate = dateString.substring(6) + "-" + dateString.substring(3, 5) + "-" + dateString.substring(0, 2);
        return stringToDate(newStringDate);
    }

    public static String getTimeDuration(long millis) {
        // Example: 3,725,000 ms gives 3725 s, which is 1 hour and 125 s, then 2 minutes and 5 s,
        // producing "01:02:05"; hours are not wrapped at 24.
        int seconds = (int) (millis / 1000);
        int hours = seconds / 3600;
        seconds = seconds % 3600;
        int minutes = seconds / 60;
        seconds = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }

    public static String[] getTimeDurations(long millis) {
        String[] timeDuration = new String[4];
        // Example: 90,061,000 ms gives 90061 s and 25 hours, so day 1 and hour 1; 61 s remain,
        // giving minute 1 and second 1.
        int seconds = (int) (millis / 1000);
        int hours = seconds / 3600;
        int day = hours / 24;
        hours = hours % 24;
        seconds = seconds % 3600;
        int minutes = seconds / 60;
        seconds = seconds % 60;

        timeDuration[0] = day > 9 ? String.valueOf(day) : "0" + day;
        timeDuration[1] = hours > 9 ? String.valueOf(hours) : "0" + hours;
        timeDuration[2] = minutes > 9 ? String.valueOf(minutes) : "0" + minutes;
        timeDuration[3] = seconds > 9 ? String.valueOf(seconds) : "0" + seconds;
        return timeDuration;
    }
}
