/*
 * Passes track notes through to a TrackNoteDao. Reads go by track id or by note id, and deletes go
 * by track id, by a list of ids, or all at once. updateTrackNote alone runs on an AsyncTask
 * background thread and returns before the write. The rest call the DAO on the calling thread.
 */
package com.calbedor.bloodpressuretracker.data.repository;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.calbedor.bloodpressuretracker.data.entity.TrackNote;
import com.calbedor.bloodpressuretracker.data.room.TrackNoteDao;

import java.util.List;

public class TrackNoteRepository {

    TrackNoteDao trackNoteDao;

    /**
     * Builds a fresh repository on each call; nothing is shared between calls.
     */
    public static TrackNoteRepository getInstance(TrackNoteDao trackNoteDao) {
        return new TrackNoteRepository(trackNoteDao);
    }

    public TrackNoteRepository() {
    }

    public TrackNoteRepository(TrackNoteDao trackNoteDao) {
        this.trackNoteDao = trackNoteDao;
    }

    public void insertTrackNote(TrackNote trackNote) {
        trackNoteDao.insertTrackNote(trackNote);
    }

    public void updateTrackNote(TrackNote trackNote) {
        // Runs later on AsyncTask's serial executor, so updates apply in call order. execute()
        // must be invoked from the main thread.
        new UpdateTrackNoteAsyncTask(trackNoteDao).execute(trackNote);
    }

    /**
     * Keyed by track id, like getTrackNotes, while getTrackNoteById takes a separate id.
     */
    public void deleteTrackNoteByTrackId(long trackId) {
        trackNoteDao.deleteTrackNoteByTrackId(trackId);
    }

    public void deleteTrackNotesByIds(List<Long> ids) {
        trackNoteDao.deleteTrackNotesByIds(ids);
    }

    public void deleteTrackNotes() {
        trackNoteDao.deleteTrackNotes();
    }

    public List<TrackNote> getTrackNotes(long trackId) {
        return trackNoteDao.getTrackNotes(trackId);
    }

    public LiveData<List<TrackNote>> getTrackNotesLiveData() {
        return trackNoteDao.getTrackNotesLiveData();
    }

    public TrackNote getTrackNoteById(long id) {
        return trackNoteDao.getTrackNoteById(id);
    }

    private static class UpdateTrackNoteAsyncTask extends AsyncTask<TrackNote, Void, Void> {
        private final TrackNoteDao mAsyncTaskDao;

        UpdateTrackNoteAsyncTask(TrackNoteDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final TrackNote... params) {
            // Only params[0] is written; any extra arguments to execute() are ignored.
            mAsyncTaskDao.updateTrackNote(params[0]);
            return null;
        }
    }

    private static class InsertTrackNoteAsyncTask extends AsyncTask<TrackNote, Void, Void> {
        private final TrackNoteDao mAsyncTaskDao;

        InsertTrackNoteAsyncTask(TrackNoteDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final TrackNote... params) {
            mAsyncTaskDao.insertTrackNote(params[0]);
            return null;
        }
    }
}
