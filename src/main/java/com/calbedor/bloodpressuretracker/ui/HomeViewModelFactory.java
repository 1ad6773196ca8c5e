/*
 * Builds HomeViewModel instances for ViewModelProvider, which cannot call a constructor that needs
 * arguments. The factory keeps the five repositories given to its own constructor. It passes those
 * same references into every HomeViewModel it creates, so all view models from one factory share
 * one set of repositories.
 */
package com.calbedor.bloodpressuretracker.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calbedor.bloodpressuretracker.data.repository.MedicationReminderRepository;
import com.calbedor.bloodpressuretracker.data.repository.NoteRepository;
import com.calbedor.bloodpressuretracker.data.repository.TrackNoteRepository;
import com.calbedor.bloodpressuretracker.data.repository.TrackRepository;
import com.calbedor.bloodpressuretracker.data.repository.WaterReminderRepository;

public class HomeViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final TrackRepository trackRepository;
    private final NoteRepository noteRepository;
    private final TrackNoteRepository trackNoteRepository;
    private final WaterReminderRepository waterReminderRepository;
    private final MedicationReminderRepository medicationReminderRepository;

    public HomeViewModelFactory(TrackRepository trackRepository, NoteRepository noteRepository, TrackNoteRepository trackNoteRepository, WaterReminderRepository waterReminderRepository, MedicationReminderRepository medicationReminderRepository) {
        this.trackRepository = trackRepository;
        this.noteRepository = noteRepository;
        this.trackNoteRepository = trackNoteRepository;
        this.waterReminderRepository = waterReminderRepository;
        this.medicationReminderRepository = medicationReminderRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is never read, and every call returns a new HomeViewModel cast unchecked to
        // T. The request must therefore be for HomeViewModel or a supertype; for any other class
        // the result is not of the asked type.
        return (T) new HomeViewModel(trackRepository, noteRepository, trackNoteRepository, waterReminderRepository, medicationReminderRepository);
    }
}
