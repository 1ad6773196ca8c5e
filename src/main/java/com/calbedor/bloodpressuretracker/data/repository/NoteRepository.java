/*
 * Passes note reads, writes and deletes through to a NoteDao. updateNote alone runs off the
 * calling thread, through an AsyncTask that returns before the write happens. Every other method
 * calls the DAO on the calling thread and returns its result as is.
 */
package com.calbedor.bloodpressuretracker.data.repository;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.calbedor.bloodpressuretracker.data.entity.Note;
import com.calbedor.bloodpressuretracker.data.room.NoteDao;

import java.util.List;

public class NoteRepository {

    NoteDao noteDao;

    /**
     * Creates a new repository on each call rather than caching one.
     */
    public static NoteRepository getInstance(NoteDao noteDao) {
        return new NoteRepository(noteDao);
    }

    /**
     * Leaves noteDao null, so any direct DAO call then throws NullPointerException.
     */
    public NoteRepository() {
    }

    public NoteRepository(NoteDao noteDao) {
        this.noteDao = noteDao;
    }

    public void insertNote(Note note) {
        noteDao.insertNote(note);
    }

    public void updateNote(Note note) {
        // Returns at once. Queued updates run in order on AsyncTask's serial executor, and
        // execute() must be called from the main thread.
        new UpdateNoteAsyncTask(noteDao).execute(note);
    }

    public void deleteNoteById(long id) {
        noteDao.deleteNoteById(id);
    }

    public void deleteNotesByIds(List<Long> ids) {
        noteDao.deleteNotesByIds(ids);
    }

    public void deleteNotes() {
        noteDao.deleteNotes();
    }

    public List<Note> getNotes() {
        return noteDao.getNotes();
    }

    public LiveData<List<Note>> getNotesLiveData() {
        return noteDao.getNotesLiveData();
    }

    public Note getNoteById(long id) {
        return noteDao.getNoteById(id);
    }

    private static class UpdateNoteAsyncTask extends AsyncTask<Note, Void, Void> {
        private final NoteDao mAsyncTaskDao;

        UpdateNoteAsyncTask(NoteDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Note... params) {
            // Uses only the first argument, which the repository always supplies.
            mAsyncTaskDao.updateNote(params[0]);
            return null;
        }
    }

    private static class InsertNoteAsyncTask extends AsyncTask<Note, Void, Void> {
        private final NoteDao mAsyncTaskDao;

        InsertNoteAsyncTask(NoteDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Note... params) {
            mAsyncTaskDao.insertNote(params[0]);
            return null;
        }
    }
}
