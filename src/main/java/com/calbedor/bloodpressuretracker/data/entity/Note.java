package com.calbedor.bloodpressuretracker.data.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A note that can be attached to readings through TrackNote. The sample notes use fixed ids;
 * notes made by the user get a generated one.
 */
@Entity(tableName = "note")
public class Note {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    /**
     * Not stored, and nothing sets it, so it stays false.
     */
    @Ignore
    private boolean selected;

    public Note(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Ignore
    public Note(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
