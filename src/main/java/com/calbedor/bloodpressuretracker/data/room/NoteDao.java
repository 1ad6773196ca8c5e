package com.calbedor.bloodpressuretracker.data.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.calbedor.bloodpressuretracker.data.entity.Note;

import java.util.List;

@Dao
public interface NoteDao {

    /**
     * The sample notes are inserted again with the same ids each time the home page is created;
     * the row is replaced, so their names follow the current language.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNote(Note note);

    @Update
    void updateNote(Note note);

    @Query("DELETE FROM note WHERE id = :id")
    void deleteNoteById(long id);

    @Query("DELETE FROM note WHERE id IN (:ids)")
    void deleteNotesByIds(List<Long> ids);

    @Query("DELETE FROM note")
    void deleteNotes();

    @Query("SELECT * FROM note")
    List<Note> getNotes();

    @Query("SELECT * FROM note")
    LiveData<List<Note>> getNotesLiveData();

    @Query("SELECT * FROM note WHERE id = :id")
    Note getNoteById(long id);
}
