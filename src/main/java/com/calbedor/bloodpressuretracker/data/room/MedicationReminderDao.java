/*
 * Room generates the implementation of this access interface for the medication_reminder table:
 * inserts that replace a row with the same id, a switch for every reminder's status, deletes, and
 * reads as plain lists and counts on the calling thread or as LiveData that emits again when the
 * table changes.
 */
package com.calbedor.bloodpressuretracker.data.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.calbedor.bloodpressuretracker.data.entity.MedicationReminder;

import java.util.List;

@Dao
public interface MedicationReminderDao {

    /**
     * Replaces a row with the same id, because the editor saves edits through this insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMedicationReminder(MedicationReminder medicationReminder);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMedicationReminders(List<MedicationReminder> medicationReminders);

    /**
     * Matches the row by primary key; an id not in the table changes nothing.
     */
    @Update
    void updateMedicationReminder(MedicationReminder medicationReminder);

    /**
     * Turns every reminder on or off at once.
     */
    @Query("UPDATE medication_reminder SET status = :status")
    void updateMedicationReminderStatus(boolean status);

    @Query("DELETE FROM medication_reminder WHERE id = :id")
    void deleteMedicationReminderById(long id);

    @Query("DELETE FROM medication_reminder")
    void deleteMedicationReminders();

    @Query("SELECT * FROM medication_reminder")
    List<MedicationReminder> getMedicationReminders();

    @Query("SELECT * FROM medication_reminder")
    LiveData<List<MedicationReminder>> getMedicationRemindersLiveData();

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM medication_reminder WHERE id = :id")
    MedicationReminder getMedicationReminderById(long id);

    @Query("SELECT COUNT(*) FROM medication_reminder")
    int countMedicationReminders();

    /**
     * Room stores the boolean status as 0 or 1, so 0 counts the reminders that are off.
     */
    @Query("SELECT COUNT(*) FROM medication_reminder WHERE status = 0")
    int countMedicationRemindersOff();

    @Query("SELECT COUNT(*) FROM medication_reminder WHERE status = :status")
    LiveData<Integer> countMedicationRemindersByStatus(boolean status);
}
