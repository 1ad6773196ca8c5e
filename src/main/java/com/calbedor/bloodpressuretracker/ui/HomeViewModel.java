/*
 * Gives the home screens one object for reading and changing tracks, notes, track notes, water
 * reminders and medication reminders. Each public method passes its arguments unchanged to one of
 * five repositories and returns whatever that repository returns. Results, threading and failures
 * are therefore the repository's. Methods returning a plain value or List give a one-time answer,
 * while those returning LiveData give a holder that observers can watch for later changes. The
 * only state kept is the five repository references, set once in the constructor.
 */
package com.calbedor.bloodpressuretracker.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.calbedor.bloodpressuretracker.data.entity.MedicationReminder;
import com.calbedor.bloodpressuretracker.data.entity.Note;
import com.calbedor.bloodpressuretracker.data.entity.Track;
import com.calbedor.bloodpressuretracker.data.entity.TrackByDay;
import com.calbedor.bloodpressuretracker.data.entity.TrackByYear;
import com.calbedor.bloodpressuretracker.data.entity.TrackNote;
import com.calbedor.bloodpressuretracker.data.entity.WaterReminder;
import com.calbedor.bloodpressuretracker.data.repository.MedicationReminderRepository;
import com.calbedor.bloodpressuretracker.data.repository.NoteRepository;
import com.calbedor.bloodpressuretracker.data.repository.TrackNoteRepository;
import com.calbedor.bloodpressuretracker.data.repository.TrackRepository;
import com.calbedor.bloodpressuretracker.data.repository.WaterReminderRepository;

import java.util.List;

/**
 * Extends ViewModel so an instance can outlive configuration changes of its owner.
 * HomeViewModelFactory creates it, because the default factory can only call a no-argument
 * constructor.
 */
public class HomeViewModel extends ViewModel {
    /**
     * These are the same repository objects the factory holds. This class only calls through them
     * and never replaces them.
     */
    private final TrackRepository trackRepository;
    private final NoteRepository noteRepository;
    private final TrackNoteRepository trackNoteRepository;

    private final WaterReminderRepository waterReminderRepository;
    private final MedicationReminderRepository medicationReminderRepository;

    /**
     * No null checks are made here, so a null repository only fails when a method of its section
     * is first called.
     */
    public HomeViewModel(TrackRepository trackRepository, NoteRepository noteRepository, TrackNoteRepository trackNoteRepository, WaterReminderRepository waterReminderRepository, MedicationReminderRepository medicationReminderRepository) {
        this.trackRepository = trackRepository;
        this.noteRepository = noteRepository;
        this.trackNoteRepository = trackNoteRepository;
        this.waterReminderRepository = waterReminderRepository;
        this.medicationReminderRepository = medicationReminderRepository;
    }

    // Track repository -----------------------------------------------------------------

    public long insertTrack(Track track) {
        // Hands back the long from the repository's insert unchanged; every other write in this
        // class returns nothing.
        return trackRepository.insertTrack(track);
    }

    public void updateTrack(Track track) {
        trackRepository.updateTrack(track);
    }

    public void deleteTrackById(long trackId) {
        trackRepository.deleteTrackById(trackId);
    }


    /**
     * The id list goes through as given, so how an empty list or unknown ids behave is decided by
     * the repository.
     */
    public void deleteTracksByIds(List<Long> ids) {
        trackRepository.deleteTracksByIds(ids);
    }

    public void deleteTracks() {
        trackRepository.deleteTracks();
    }


    public List<Track> getTracks() {
        return trackRepository.getTracks();
    }

    /**
     * Exposes the repository's avgDayTrack under a get-prefixed name. The result is a plain List
     * of TrackByDay rows, read once rather than observed.
     */
    public List<TrackByDay> getAvgDayTracks() {
        return trackRepository.avgDayTrack();
    }

    public List<TrackByYear> getAvgYearTracks() {
        return trackRepository.avgYearTrack();
    }

    /**
     * This is the only track query returning LiveData, so an observer is told of later changes,
     * whereas getTracks returns one snapshot.
     */
    public LiveData<List<Track>> getTracksLiveData() {
        return trackRepository.getTracksLiveData();
    }

    public Track getTrackById(long trackId) {
        return trackRepository.getTrackById(trackId);
    }

    /**
     * getTrackLatest, getTrackMax and getTrackMin each return a single Track. Which fields decide
     * latest, max or min is set in the repository, not here.
     */
    public Track getTrackLatest() {
        return trackRepository.getTrackLatest();
    }

    public Track getTrackMax() {
        return trackRepository.getTrackMax();
    }

    public Track getTrackMin() {
        return trackRepository.getTrackMin();
    }


    public Integer countTracks() {
        return trackRepository.countTracks();
    }


    // Note repository  -----------------------------------------------------------------

    public void insertNote(Note note) {
        noteRepository.insertNote(note);
    }

    public void updateNote(Note note) {
        noteRepository.updateNote(note);
    }

    public void deleteNoteById(long noteId) {
        noteRepository.deleteNoteById(noteId);
    }


    public void deleteNotesByIds(List<Long> ids) {
        noteRepository.deleteNotesByIds(ids);
    }

    public void deleteNotes() {
        noteRepository.deleteNotes();
    }


    /**
     * getNotes returns a one-time List, while getNotesLiveData below returns an observable one;
     * both come straight from the repository.
     */
    public List<Note> getNotes() {
        return noteRepository.getNotes();
    }


    public LiveData<List<Note>> getNotesLiveData() {
        return noteRepository.getNotesLiveData();
    }

    public Note getNoteById(long noteId) {
        return noteRepository.getNoteById(noteId);
    }


// TrackNote repository -----------------------------------------------------------------

    public void insertTrackNote(TrackNote trackNote) {
        trackNoteRepository.insertTrackNote(trackNote);
    }

    public void updateTrackNote(TrackNote trackNote) {
        trackNoteRepository.updateTrackNote(trackNote);
    }

    /**
     * deleteTrackById makes no call to the track-note repository. This is the method here that
     * removes track notes by track id.
     */
    public void deleteTrackNoteByTrackId(long trackId) {
        trackNoteRepository.deleteTrackNoteByTrackId(trackId);
    }

    public void deleteTrackNotesByIds(List<Long> ids) {
        trackNoteRepository.deleteTrackNotesByIds(ids);
    }

    public void deleteTrackNotes() {
        trackNoteRepository.deleteTrackNotes();
    }


    /**
     * Unlike getNotes, this list query takes a track id and passes it on, so it returns only what
     * the repository selects for that track.
     */
    public List<TrackNote> getTrackNotes(long trackId) {
        return trackNoteRepository.getTrackNotes(trackId);
    }


    /**
     * The LiveData version takes no track id, so its contents are not limited to one track by this
     * class.
     */
    public LiveData<List<TrackNote>> getTrackNotesLiveData() {
        return trackNoteRepository.getTrackNotesLiveData();
    }

    public TrackNote getTrackNoteById(long id) {
        return trackNoteRepository.getTrackNoteById(id);
    }

// WaterReminder repository -----------------------------------------------------------------

    public void insertWaterReminder(WaterReminder reminder) {
        waterReminderRepository.insertWaterReminder(reminder);
    }

    public void insertWaterReminders(List<WaterReminder> list) {
        waterReminderRepository.insertWaterReminders(list);
    }

    public void updateWaterReminder(WaterReminder reminder) {
        waterReminderRepository.updateWaterReminder(reminder);
    }

    /**
     * Takes only a boolean and no id, so which reminders change is decided by the repository's
     * updateWaterReminderStatus.
     */
    public void updateWaterReminderStatus(boolean status) {
        waterReminderRepository.updateWaterReminderStatus(status);
    }


    public void deleteWaterReminderById(long id) {
        waterReminderRepository.deleteWaterReminderById(id);
    }

    public void deleteWaterReminders() {
        waterReminderRepository.deleteWaterReminders();
    }


    public List<WaterReminder> getWaterReminders() {
        return waterReminderRepository.getWaterReminders();
    }


    public LiveData<List<WaterReminder>> getWaterRemindersLiveData() {
        return waterReminderRepository.getWaterRemindersLiveData();
    }

    public WaterReminder getWaterReminderById(long id) {
        return waterReminderRepository.getWaterReminderById(id);
    }

    public int countWaterReminders() {
        return waterReminderRepository.countWaterReminders();
    }

    /**
     * countWaterReminders and countWaterRemindersOff return plain ints read once.
     * countWaterRemindersByStatus returns LiveData, so an observer sees the count for the given
     * status as it changes.
     */
    public int countWaterRemindersOff() {
        return waterReminderRepository.countWaterRemindersOff();
    }

    public LiveData<Integer> countWaterRemindersByStatus(boolean status) {
        return waterReminderRepository.countWaterRemindersByStatus(status);
    }

// MedicationReminder repository -----------------------------------------------------------------

    public void insertMedicationReminder(MedicationReminder reminder) {
        // The medication section matches the water-reminder section method for method, with each
        // call going to the medication repository instead.
        medicationReminderRepository.insertMedicationReminder(reminder);
    }

    public void insertMedicationReminders(List<MedicationReminder> list) {
        medicationReminderRepository.insertMedicationReminders(list);
    }

    public void updateMedicationReminder(MedicationReminder reminder) {
        medicationReminderRepository.updateMedicationReminder(reminder);
    }

    /**
     * As with water reminders, the status update carries no id, and its scope is set by the
     * repository.
     */
    public void updateMedicationReminderStatus(boolean status) {
        medicationReminderRepository.updateMedicationReminderStatus(status);
    }


    public void deleteMedicationReminderById(long id) {
        medicationReminderRepository.deleteMedicationReminderById(id);
    }

    public void deleteMedicationReminders() {
        medicationReminderRepository.deleteMedicationReminders();
    }


    public List<MedicationReminder> getMedicationReminders() {
        return medicationReminderRepository.getMedicationReminders();
    }


    public LiveData<List<MedicationReminder>> getMedicationRemindersLiveData() {
        return medicationReminderRepository.getMedicationRemindersLiveData();
    }

    public MedicationReminder getMedicationReminderById(long id) {
        return medicationReminderRepository.getMedicationReminderById(id);
    }

    public int countMedicationReminders() {
        return medicationReminderRepository.countMedicationReminders();
    }

    public int countMedicationRemindersOff() {
        return medicationReminderRepository.countMedicationRemindersOff();
    }

    public LiveData<Integer> countMedicationRemindersByStatus(boolean status) {
        return medicationReminderRepository.countMedicationRemindersByStatus(status);
    }


}
