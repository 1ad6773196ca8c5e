/*
 * Provides static Calendar helpers that find week and month bounds, plus a same-day test, all in
 * the default time zone and locale. The bound methods keep the input's time of day.
 */
package com.calbedor.bloodpressuretracker.help;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUlti {
    /**
     * The week's start comes from the default locale via getFirstDayOfWeek, so the result varies
     * between locales.
     */
    public static Date getFirstDayOfWeek(long selectedDate){
        Date mydate = new Date(selectedDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(mydate);
        cal.set(Calendar.DAY_OF_WEEK,cal.getFirstDayOfWeek());
        return cal.getTime();
    }
    /**
     * This is the locale's first weekday plus six days. Calendar.add rolls over month and year
     * ends.
     */
    public static Date getLastDayOfWeek(long selectedDate) {
        Date mydate = new Date(selectedDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(mydate);
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        cal.add(Calendar.DATE, 6);
        return cal.getTime();
    }
    /**
     * Adding a month before setting day 1 avoids overflow. From the 31st, the added month clamps
     * to its last day, day 1 is then set, and going back one day returns the 31st.
     */
    public static Date getLastDayOfTheMonth(long selectedDate) {
        Date mydate = new Date(selectedDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(mydate);
        cal.add(Calendar.MONTH, 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.DATE, -1);

        return cal.getTime();
    }
    public static Date getFirstDayOfTheMonth(long selectedDate) {
        Date mydate = new Date(selectedDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(mydate);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }
    /**
     * Both instants are formatted as yyyyMMdd in the default time zone, so argument order doesn't
     * matter.
     */
    public static boolean  isSameDay(long end_time, long begin_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date day1 = new Date(end_time);
        Date day2 = new Date(begin_time);
        return sdf.format(day1).equals(sdf.format(day2));


    }
}
