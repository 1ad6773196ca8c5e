package com.calbedor.bloodpressuretracker.data.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calbedor.bloodpressuretracker.data.entity.MedicationReminder;
import com.calbedor.bloodpressuretracker.data.entity.Note;
import com.calbedor.bloodpressuretracker.data.entity.Track;
import com.calbedor.bloodpressuretracker.data.entity.TrackNote;
import com.calbedor.bloodpressuretracker.data.entity.WaterReminder;

/**
 * The tracker's database: readings, notes, their links and the two kinds of reminders. One
 * instance is shared by the whole process so that every LiveData sees every write. The
 * repositories query it from the UI thread, so main-thread queries are allowed.
 */
@Database(entities = {Track.class, Note.class, TrackNote.class, WaterReminder.class, MedicationReminder.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "blood_pressure_tracker.db";

    private static volatile AppDatabase sInstance;

    public static AppDatabase getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return sInstance;
    }

    public abstract TrackDao trackDao();

    public abstract NoteDao noteDao();

    public abstract TrackNoteDao trackNoteDao();

    public abstract WaterReminderDao waterReminderDao();

    public abstract MedicationReminderDao medicationReminderDao();
}
