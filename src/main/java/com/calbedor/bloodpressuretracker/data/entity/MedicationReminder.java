package com.calbedor.bloodpressuretracker.data.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A named take-medicine reminder. time is a full epoch-millisecond value, of which only the time of day is
 * shown; status true means the reminder is on.
 */
@Entity(tableName = "medication_reminder")
public class MedicationReminder {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private long time;
    private boolean status;

    public MedicationReminder() {
    }

    @Ignore
    public MedicationReminder(String name, long time, boolean status) {
        this.name = name;
        this.time = time;
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
