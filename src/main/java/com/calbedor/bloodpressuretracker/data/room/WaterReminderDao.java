/*
 * Room data-access interface for the water_reminder table; Room supplies the implementation, so
 * each method's behaviour comes from its annotation and SQL. Writes use REPLACE inserts, a plain
 * update, a status update over all rows and deletes by id or of every row. Reads return either a
 * one-time list, row or count, or a LiveData that emits again when the table changes.
 */
package com.calbedor.bloodpressuretracker.data.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.calbedor.bloodpressuretracker.data.entity.WaterReminder;

import java.util.List;

@Dao
public interface WaterReminderDao {

    /**
     * Replaces a row with the same id, because the editor saves edits through this insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWaterReminder(WaterReminder waterReminder);

    /**
     * REPLACE works row by row, so an incoming row whose id is already stored overwrites it
     * instead of failing the whole list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWaterReminders(List<WaterReminder> waterReminders);

    @Update
    void updateWaterReminder(WaterReminder waterReminder);

    /**
     * Turns every reminder on or off at once.
     */
    @Query("UPDATE water_reminder SET status = :status")
    void updateWaterReminderStatus(boolean status);

    @Query("DELETE FROM water_reminder WHERE id = :id")
    void deleteWaterReminderById(long id);

    @Query("DELETE FROM water_reminder")
    void deleteWaterReminders();

    @Query("SELECT * FROM water_reminder")
    List<WaterReminder> getWaterReminders();

    @Query("SELECT * FROM water_reminder")
    LiveData<List<WaterReminder>> getWaterRemindersLiveData();

    /**
     * Returns null when no row has the id.
     */
    @Query("SELECT * FROM water_reminder WHERE id = :id")
    WaterReminder getWaterReminderById(long id);

    @Query("SELECT COUNT(*) FROM water_reminder")
    int countWaterReminders();

    /**
     * Room stores the boolean status as 0 or 1, so this counts the reminders that are off.
     */
    @Query("SELECT COUNT(*) FROM water_reminder WHERE status = 0")
    int countWaterRemindersOff();

    /**
     * Passing false yields the same number as countWaterRemindersOff, but as LiveData that updates
     * on table changes.
     */
    @Query("SELECT COUNT(*) FROM water_reminder WHERE status = :status")
    LiveData<Integer> countWaterRemindersByStatus(boolean status);
}
