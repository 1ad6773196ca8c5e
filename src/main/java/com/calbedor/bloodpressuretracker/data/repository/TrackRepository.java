/*
 * Passes track storage and summary queries through to a TrackDao. These include inserts, deletes,
 * the day and year averages as TrackByDay and TrackByYear lists, the latest, max and min lookups,
 * and a count. updateTrack alone is handed to an AsyncTask and returns before the write. Every
 * other method calls the DAO on the calling thread and returns its result unchanged.
 */
package com.calbedor.bloodpressuretracker.data.repository;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.calbedor.bloodpressuretracker.data.entity.Track;
import com.calbedor.bloodpressuretracker.data.entity.TrackByDay;
import com.calbedor.bloodpressuretracker.data.entity.TrackByYear;
import com.calbedor.bloodpressuretracker.data.room.TrackDao;

import java.util.List;

public class TrackRepository {

    TrackDao trackDao;

    /**
     * Returns a new instance on each call, not a cached singleton.
     */
    public static TrackRepository getInstance(TrackDao trackDao) {
        return new TrackRepository(trackDao);
    }

    public TrackRepository() {
    }

    public TrackRepository(TrackDao trackDao) {
        this.trackDao = trackDao;
    }

    /**
     * Passes the DAO's long result back unchanged, synchronously on the caller's thread.
     */
    public long insertTrack(Track track) {
        return trackDao.insertTrack(track);
    }

    public void updateTrack(Track track) {
        // Returns immediately, so a getTrackById or getTracks call right after may still read the
        // old row. The update runs later on AsyncTask's serial executor.
        new UpdateTrackAsyncTask(trackDao).execute(track);
    }

    public void deleteTrackById(long id) {
        trackDao.deleteTrackById(id);
    }

    public void deleteTracksByIds(List<Long> ids) {
        trackDao.deleteTracksByIds(ids);
    }

    public void deleteTracks() {
        trackDao.deleteTracks();
    }

    /**
     * Returns the DAO's list unchanged; each TrackByDay then derives its display labels from its
     * own day_spec.
     */
    public List<TrackByDay> avgDayTrack() {
        return trackDao.avgDayTracks();
    }

    public List<TrackByYear> avgYearTrack() {
        return trackDao.avgYearTracks();
    }

    public List<Track> getTracks() {
        return trackDao.getTracks();
    }

    public LiveData<List<Track>> getTracksLiveData() {
        return trackDao.getTracksLiveData();
    }

    public Track getTrackById(long id) {
        return trackDao.getTrackById(id);
    }

    public Track getTrackLatest() {
        return trackDao.getTrackLatest();
    }

    public Track getTrackMax() {
        return trackDao.getTrackMax();
    }

    public Track getTrackMin() {
        return trackDao.getTrackMin();
    }

    public Integer countTracks() {
        return trackDao.countTracks();
    }

    private static class UpdateTrackAsyncTask extends AsyncTask<Track, Void, Void> {
        private final TrackDao mAsyncTaskDao;

        UpdateTrackAsyncTask(TrackDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Track... params) {
            mAsyncTaskDao.updateTrack(params[0]);
            return null;
        }
    }

    /**
     * Mirrors insertTrack on a background thread but drops the DAO's returned long.
     */
    private static class InsertTrackAsyncTask extends AsyncTask<Track, Void, Void> {
        private final TrackDao mAsyncTaskDao;

        InsertTrackAsyncTask(TrackDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Track... params) {
            mAsyncTaskDao.insertTrack(params[0]);
            return null;
        }
    }
}
