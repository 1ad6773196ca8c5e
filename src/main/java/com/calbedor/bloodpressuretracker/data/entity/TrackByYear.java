/*
 * Holds one year's systolic and diastolic values keyed by a year string, and maps them to a level
 * name through Utils.
 */
package com.calbedor.bloodpressuretracker.data.entity;

import android.content.Context;

import com.calbedor.bloodpressuretracker.help.Utils;

public class TrackByYear {

    private String year_spec;
    private int systolic;
    private int diastolic;
    private String levelTrackName;


    /**
     * year_spec is stored as given; nothing here checks its format.
     */
    public TrackByYear(String year_spec, int systolic, int diastolic) {
        this.year_spec = year_spec;
        this.systolic = systolic;
        this.diastolic = diastolic;
    }

    /**
     * Computed on every call from the current systolic and diastolic through Utils with the given
     * Context, so it reflects any later setter calls.
     */
    public String getLevelTrackName(Context context) {
        return Utils.getLevelTrackName(context, getSystolic(), getDiastolic());
    }

    public void setLevelTrackName(String levelTrackName) {
        this.levelTrackName = levelTrackName;
    }

    public String getYear_spec() {
        return year_spec;
    }

    public void setYear_spec(String year_spec) {
        this.year_spec = year_spec;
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
