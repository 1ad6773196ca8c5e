/*
 * Builds the app's data repositories on top of the DAOs of AppDatabase and combines them into the
 * factory from which the home screen's view models are created. Each getter obtains the database
 * through AppDatabase.getInstance with the given context, takes one DAO from it and passes that
 * DAO to the matching repository's getInstance. Whether repeated calls share objects therefore
 * depends on those getInstance methods.
 */
package com.calbedor.bloodpressuretracker.help;

import android.content.Context;

import com.calbedor.bloodpressuretracker.data.repository.MedicationReminderRepository;
import com.calbedor.bloodpressuretracker.data.repository.NoteRepository;
import com.calbedor.bloodpressuretracker.data.repository.TrackNoteRepository;
import com.calbedor.bloodpressuretracker.data.repository.TrackRepository;
import com.calbedor.bloodpressuretracker.data.repository.WaterReminderRepository;
import com.calbedor.bloodpressuretracker.data.room.AppDatabase;
import com.calbedor.bloodpressuretracker.ui.HomeViewModelFactory;

public class InjectorUtils {
    public static TrackRepository getTrackRepository(Context context) {
        return TrackRepository.getInstance(AppDatabase.getInstance(context).trackDao());
    }
    public static NoteRepository getNoteRepository(Context context) {
        return NoteRepository.getInstance(AppDatabase.getInstance(context).noteDao());
    }
    public static TrackNoteRepository getTrackNoteRepository(Context context) {
        return TrackNoteRepository.getInstance(AppDatabase.getInstance(context).trackNoteDao());
    }
    public static WaterReminderRepository getWaterReminderRepository(Context context) {
        return WaterReminderRepository.getInstance(AppDatabase.getInstance(context).waterReminderDao());
    }
    public static MedicationReminderRepository getMedicationReminderRepository(Context context) {
        return MedicationReminderRepository.getInstance(AppDatabase.getInstance(context).medicationReminderDao());
    }
    /**
     * Fetches all five repositories with the same context and passes them in the order the
     * HomeViewModelFactory constructor takes them: track, note, track note, water reminder, then
     * medication reminder. Swapping two arguments of the same type would not be caught by the
     * compiler, so the order must match the constructor.
     */
    public static HomeViewModelFactory getHomeViewModelFactory(Context context){
        TrackRepository repositoryTrack = getTrackRepository(context);
        NoteRepository repositoryNote = getNoteRepository(context);
        TrackNoteRepository repositoryTrackNote = getTrackNoteRepository(context);
        WaterReminderRepository repositoryWaterReminder = getWaterReminderRepository(context);
        MedicationReminderRepository repositoryMedicationReminder = getMedicationReminderRepository(context);
        return new HomeViewModelFactory(repositoryTrack, repositoryNote, repositoryTrackNote, repositoryWaterReminder, repositoryMedicationReminder);
    }
}
