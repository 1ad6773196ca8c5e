/*
 * Passes water reminder storage, status changes and counts through to a WaterReminderDao.
 * updateWaterReminder alone runs off the calling thread, through an AsyncTask that returns before
 * the write. The other methods call the DAO on the caller's thread, and the two LiveData getters
 * hand back the DAO's LiveData unchanged.
 */
package com.calbedor.bloodpressuretracker.data.repository;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.calbedor.bloodpressuretracker.data.entity.WaterReminder;
import com.calbedor.bloodpressuretracker.data.room.WaterReminderDao;

import java.util.List;

public class WaterReminderRepository {

    WaterReminderDao waterReminderDao;

    /**
     * Creates a new repository on every call; no instance is kept.
     */
    public static WaterReminderRepository getInstance(WaterReminderDao waterReminderDao) {
        return new WaterReminderRepository(waterReminderDao);
    }

    /**
     * The DAO stays null here, and any method called on this instance throws
     * NullPointerException.
     */
    public WaterReminderRepository() {
    }

    public WaterReminderRepository(WaterReminderDao waterReminderDao) {
        this.waterReminderDao = waterReminderDao;
    }

    public void insertWaterReminder(WaterReminder waterReminder) {
        waterReminderDao.insertWaterReminder(waterReminder);
    }

    public void insertWaterReminders(List<WaterReminder> waterReminders) {
        waterReminderDao.insertWaterReminders(waterReminders);
    }

    public void updateWaterReminder(WaterReminder waterReminder) {
        // execute() must run on the main thread. Updates run one after another, in submission
        // order, on AsyncTask's serial executor.
        new UpdateWaterReminderAsyncTask(waterReminderDao).execute(waterReminder);
    }

    public void updateWaterReminderStatus(boolean status) {
        waterReminderDao.updateWaterReminderStatus(status);
    }

    public void deleteWaterReminderById(long id) {
        waterReminderDao.deleteWaterReminderById(id);
    }

    public void deleteWaterReminders() {
        waterReminderDao.deleteWaterReminders();
    }

    public List<WaterReminder> getWaterReminders() {
        return waterReminderDao.getWaterReminders();
    }

    public LiveData<List<WaterReminder>> getWaterRemindersLiveData() {
        return waterReminderDao.getWaterRemindersLiveData();
    }

    public WaterReminder getWaterReminderById(long id) {
        return waterReminderDao.getWaterReminderById(id);
    }

    /**
     * Unlike countWaterRemindersByStatus, this returns a plain int at once rather than LiveData.
     */
    public int countWaterReminders() {
        return waterReminderDao.countWaterReminders();
    }

    public int countWaterRemindersOff() {
        return waterReminderDao.countWaterRemindersOff();
    }

    public LiveData<Integer> countWaterRemindersByStatus(boolean status) {
        return waterReminderDao.countWaterRemindersByStatus(status);
    }

    /**
     * Static nested class, so the queued task holds the DAO but not this repository.
     */
    private static class UpdateWaterReminderAsyncTask extends AsyncTask<WaterReminder, Void, Void> {
        private final WaterReminderDao mAsyncTaskDao;

        UpdateWaterReminderAsyncTask(WaterReminderDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final WaterReminder... params) {
            // Writes only the first argument; the repository always passes exactly one.
            mAsyncTaskDao.updateWaterReminder(params[0]);
            return null;
        }
    }

    /**
     * Inserts the first argument on a background thread, whereas insertWaterReminder calls the DAO
     * on the caller's thread.
     */
    private static class InsertWaterReminderAsyncTask extends AsyncTask<WaterReminder, Void, Void> {
        private final WaterReminderDao mAsyncTaskDao;

        InsertWaterReminderAsyncTask(WaterReminderDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final WaterReminder... params) {
            mAsyncTaskDao.insertWaterReminder(params[0]);
            return null;
        }
    }
}
