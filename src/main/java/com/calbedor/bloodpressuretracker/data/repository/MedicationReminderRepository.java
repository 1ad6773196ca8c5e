/*
 * Passes medication reminder reads, writes and counts through to a MedicationReminderDao. Only
 * updateMedicationReminder leaves the calling thread: it hands the reminder to an AsyncTask and
 * returns at once, so a read made right after may not see the change yet. Every other method runs
 * its DAO call on the calling thread and returns the result unchanged.
 */
package com.calbedor.bloodpressuretracker.data.repository;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.calbedor.bloodpressuretracker.data.entity.MedicationReminder;
import com.calbedor.bloodpressuretracker.data.room.MedicationReminderDao;

import java.util.List;

public class MedicationReminderRepository {

    MedicationReminderDao medicationReminderDao;

    /**
     * Builds a new repository on each call; nothing is cached, so two calls give two instances
     * wrapping the DAO passed in.
     */
    public static MedicationReminderRepository getInstance(MedicationReminderDao medicationReminderDao) {
        return new MedicationReminderRepository(medicationReminderDao);
    }

    /**
     * Leaves the DAO null. Direct DAO calls then throw NullPointerException, and an update fails
     * later, on the background thread.
     */
    public MedicationReminderRepository() {
    }

    public MedicationReminderRepository(MedicationReminderDao medicationReminderDao) {
        this.medicationReminderDao = medicationReminderDao;
    }

    public void insertMedicationReminder(MedicationReminder medicationReminder) {
        medicationReminderDao.insertMedicationReminder(medicationReminder);
    }

    public void insertMedicationReminders(List<MedicationReminder> medicationReminders) {
        medicationReminderDao.insertMedicationReminders(medicationReminders);
    }

    public void updateMedicationReminder(MedicationReminder medicationReminder) {
        // execute() must be called on the main thread. Updates queued this way run one at a time,
        // in submission order, on AsyncTask's serial executor.
        new UpdateMedicationReminderAsyncTask(medicationReminderDao).execute(medicationReminder);
    }

    public void updateMedicationReminderStatus(boolean status) {
        medicationReminderDao.updateMedicationReminderStatus(status);
    }

    public void deleteMedicationReminderById(long id) {
        medicationReminderDao.deleteMedicationReminderById(id);
    }

    public void deleteMedicationReminders() {
        medicationReminderDao.deleteMedicationReminders();
    }

    public List<MedicationReminder> getMedicationReminders() {
        return medicationReminderDao.getMedicationReminders();
    }

    public LiveData<List<MedicationReminder>> getMedicationRemindersLiveData() {
        return medicationReminderDao.getMedicationRemindersLiveData();
    }

    public MedicationReminder getMedicationReminderById(long id) {
        return medicationReminderDao.getMedicationReminderById(id);
    }

    public int countMedicationReminders() {
        return medicationReminderDao.countMedicationReminders();
    }

    public int countMedicationRemindersOff() {
        return medicationReminderDao.countMedicationRemindersOff();
    }

    public LiveData<Integer> countMedicationRemindersByStatus(boolean status) {
        return medicationReminderDao.countMedicationRemindersByStatus(status);
    }

    /**
     * Static, so the queued task holds only the DAO and no reference to the repository.
     */
    private static class UpdateMedicationReminderAsyncTask extends AsyncTask<MedicationReminder, Void, Void> {
        private final MedicationReminderDao mAsyncTaskDao;

        UpdateMedicationReminderAsyncTask(MedicationReminderDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final MedicationReminder... params) {
            // Only the first argument is used. The repository always passes exactly one, and
            // execute() with none would throw ArrayIndexOutOfBoundsException here.
            mAsyncTaskDao.updateMedicationReminder(params[0]);
            return null;
        }
    }

    /**
     * Inserts the first argument on a background thread, whereas insertMedicationReminder calls
     * the DAO directly on the caller's thread.
     */
    private static class InsertMedicationReminderAsyncTask extends AsyncTask<MedicationReminder, Void, Void> {
        private final MedicationReminderDao mAsyncTaskDao;

        InsertMedicationReminderAsyncTask(MedicationReminderDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final MedicationReminder... params) {
            mAsyncTaskDao.insertMedicationReminder(params[0]);
            return null;
        }
    }
}
