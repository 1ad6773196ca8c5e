/*
 * Holds one day's systolic and diastolic values keyed by a yyyyMMdd string, and derives text from
 * them on demand: a weekday label, a day-of-month label and a level name looked up through Utils.
 * The labels are recomputed from day_spec on every call. The stored label fields serve only as
 * fallbacks when day_spec cannot be parsed.
 */
package com.calbedor.bloodpressuretracker.data.entity;

import android.content.Context;

import com.calbedor.bloodpressuretracker.help.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TrackByDay {

    private String day_spec;
    private int systolic;
    private int diastolic;
    private String levelTrackName;
    private String nameDateDisplayByWeek;
    private String nameDateDisplayByMonth;


    public TrackByDay(String day_spec, int systolic, int diastolic) {
        this.day_spec = day_spec;
        this.systolic = systolic;
        this.diastolic = diastolic;
    }


    /**
     * Parses day_spec as yyyyMMdd and formats it as the short weekday name in the default locale.
     * The parser is lenient by default, so an out-of-range day rolls into the next month instead
     * of failing. A null or unparseable value is logged, and the value set by
     * setNameDateDisplayByWeek is returned instead, null if it was never set.
     */
    public String getNameDateDisplayByWeek() {
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
        try {
            Date dt = sdf2.parse(getDay_spec());
            SimpleDateFormat outFormat = new SimpleDateFormat("EEE");
            return outFormat.format(dt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nameDateDisplayByWeek;
    }

    /**
     * Uses the same parse and fallback as the weekday label, but formats with "d", the day of
     * month without a leading zero, so a day_spec ending in 05 yields "5".
     */
    public String getNameDateDisplayByMonth() {
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
        try {
            Date dt = sdf2.parse(getDay_spec());
            SimpleDateFormat outFormat = new SimpleDateFormat("d");
            return outFormat.format(dt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nameDateDisplayByMonth;
    }

    public void setNameDateDisplayByMonth(String nameDateDisplayByMonth) {
        this.nameDateDisplayByMonth = nameDateDisplayByMonth;
    }

    public void setNameDateDisplayByWeek(String nameDateDisplayByWeek) {
        this.nameDateDisplayByWeek = nameDateDisplayByWeek;
    }

    /**
     * Worked out on every call from the current readings, so it follows later setSystolic or
     * setDiastolic calls.
     */
    public String getLevelTrackName(Context context) {
        return Utils.getLevelTrackName(context, getSystolic(), getDiastolic());
    }

    public void setLevelTrackName(String levelTrackName) {
        this.levelTrackName = levelTrackName;
    }

    public String getDay_spec() {
        return day_spec;
    }

    public void setDay_spec(String day_spec) {
        this.day_spec = day_spec;
    }

    public int getSystolic() {
        return systolic;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }
}
