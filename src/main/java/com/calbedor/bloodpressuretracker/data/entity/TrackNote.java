package com.calbedor.bloodpressuretracker.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Links one reading (trackId) to one note (noteId). Its own id is separate from both.
 */
@Entity(tableName = "track_note")
public class TrackNote {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private long trackId;
    private long noteId;

    public TrackNote(long trackId, long noteId) {
        this.trackId = trackId;
        this.noteId = noteId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTrackId() {
        return trackId;
    }

    public long getNoteId() {
        return noteId;
    }
}
