package com.calbedor.bloodpressuretracker.data.entity;

import android.content.Context;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.calbedor.bloodpressuretracker.help.Utils;

/**
 * One blood pressure reading. dateTime is epoch milliseconds; an id of 0 means "not saved yet",
 * so Room generates one on insert.
 */
@Entity(tableName = "track")
public class Track {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private int systolic;
    private int diastolic;
    private int pulse;
    private long dateTime;

    public Track(int systolic, int diastolic, int pulse, long dateTime) {
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
        this.dateTime = dateTime;
    }

    /**
     * Worked out from systolic and diastolic on each call; not stored.
     */
    public String getLevelTrackName(Context context) {
        return Utils.getLevelTrackName(context, getSystolic(), getDiastolic());
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public int getPulse() {
        return pulse;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }
}
