package com.calbedor.bloodpressuretracker.data.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.calbedor.bloodpressuretracker.data.entity.TrackNote;

import java.util.List;

@Dao
public interface TrackNoteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTrackNote(TrackNote trackNote);

    @Update
    void updateTrackNote(TrackNote trackNote);

    /**
     * Removes every link of one reading.
     */
    @Query("DELETE FROM track_note WHERE trackId = :trackId")
    void deleteTrackNoteByTrackId(long trackId);

    /**
     * Deletes by the links' own ids.
     */
    @Query("DELETE FROM track_note WHERE id IN (:ids)")
    void deleteTrackNotesByIds(List<Long> ids);

    @Query("DELETE FROM track_note")
    void deleteTrackNotes();

    /**
     * The links of one reading; an empty list when it has none.
     */
    @Query("SELECT * FROM track_note WHERE trackId = :trackId")
    List<TrackNote> getTrackNotes(long trackId);

    @Query("SELECT * FROM track_note")
    LiveData<List<TrackNote>> getTrackNotesLiveData();

    @Query("SELECT * FROM track_note WHERE id = :id")
    TrackNote getTrackNoteById(long id);
}
