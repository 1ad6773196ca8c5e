/*
 * Exercises the reminder, note and track-note repositories against the Room database. Room's work
 * runs at once on the test thread, so LiveData values can be read straight after each write. Each
 * test starts from empty tables. Several repositories are fetched separately from InjectorUtils,
 * so writes made through one are checked against LiveData taken from another.
 */
package com.calbedor.bloodpressuretracker.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;

import com.calbedor.bloodpressuretracker.data.entity.MedicationReminder;
import com.calbedor.bloodpressuretracker.data.entity.Note;
import com.calbedor.bloodpressuretracker.data.entity.TrackNote;
import com.calbedor.bloodpressuretracker.data.entity.WaterReminder;
import com.calbedor.bloodpressuretracker.data.room.AppDatabase;
import com.calbedor.bloodpressuretracker.help.InjectorUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ReminderNoteRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Room's LiveData queries and their deliveries run at once on the test thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        // Tables are emptied before each test so counts start from zero.
        AppDatabase.getInstance(context).clearAllTables();
    }

    @After
    public void tearDown() {
        // A null delegate puts back the default executor for later tests.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void statusCountsFollowToggleAllAndEditsReplace() {
        WaterReminderRepository water = InjectorUtils.getWaterReminderRepository(context);
        water.insertWaterReminder(new WaterReminder("a", 1000L, true));
        water.insertWaterReminder(new WaterReminder("b", 2000L, false));
        water.insertWaterReminder(new WaterReminder("c", 3000L, true));
        // ReminderFragment observes the off count through its own repository.
        LiveData<Integer> waterOff = InjectorUtils.getWaterReminderRepository(context).countWaterRemindersByStatus(false);
        // An observer keeps the LiveData active; without one its query does not run and getValue
        // stays null.
        waterOff.observeForever(value -> { });
        assertEquals(3, water.countWaterReminders());
        assertEquals(1, water.countWaterRemindersOff());
        assertEquals(1, (int) waterOff.getValue());
        // Toggling all reminders on leaves none off; toggling all off makes all three off.
        water.updateWaterReminderStatus(true);
        assertEquals(0, (int) waterOff.getValue());
        water.updateWaterReminderStatus(false);
        assertEquals(3, (int) waterOff.getValue());

        WaterReminder edit = water.getWaterReminders().get(0);
        edit.setName("edited");
        // Inserting an entity that already has an id replaces its row, so the count stays at 3.
        water.insertWaterReminder(edit);
        assertEquals(3, water.countWaterReminders());
        assertEquals("edited", water.getWaterReminderById(edit.getId()).getName());
        // Generated ids start at 1, so id 0 finds no row and the lookup gives null.
        assertNull(water.getWaterReminderById(0));

        MedicationReminderRepository medication = InjectorUtils.getMedicationReminderRepository(context);
        medication.insertMedicationReminder(new MedicationReminder("m1", 1000L, true));
        medication.insertMedicationReminder(new MedicationReminder("m2", 2000L, false));
        LiveData<Integer> medicationOff = medication.countMedicationRemindersByStatus(false);
        medicationOff.observeForever(value -> { });
        assertEquals(1, (int) medicationOff.getValue());
        // The toggle reaches both the LiveData count and the direct counts, and no row is removed.
        medication.updateMedicationReminderStatus(true);
        assertEquals(0, (int) medicationOff.getValue());
        assertEquals(0, medication.countMedicationRemindersOff());
        assertEquals(2, medication.countMedicationReminders());
    }

    @Test
    public void notesReachTheChipListAndLinksFollowTheirTrack() {
        NoteRepository notes = InjectorUtils.getNoteRepository(context);
        LiveData<List<Note>> chips = notes.getNotesLiveData();
        chips.observeForever(value -> { });
        // The home page seeds the sample notes each time it is created.
        notes.insertNote(new Note(22L, "Sample"));
        // The second insert with id 22 replaces the first, so the list holds one sample note.
        notes.insertNote(new Note(22L, "Sample"));
        // The add-note dialog saves through a repository of its own.
        InjectorUtils.getNoteRepository(context).insertNote(new Note("After coffee"));
        // There are two rows: the sample, and the note saved with a generated id, which the next
        // line reads back from the list.
        assertEquals(2, chips.getValue().size());
        long mine = chips.getValue().stream().filter(n -> n.getName().equals("After coffee")).findFirst().get().getId();
        assertEquals("After coffee", notes.getNoteById(mine).getName());

        TrackNoteRepository links = InjectorUtils.getTrackNoteRepository(context);
        // Track 1 is linked to two notes and track 2 to one, and note 22 is shared.
        links.insertTrackNote(new TrackNote(1L, 22L));
        links.insertTrackNote(new TrackNote(1L, mine));
        links.insertTrackNote(new TrackNote(2L, 22L));
        // The links are compared as sets, so their order does not matter.
        assertEquals(new HashSet<>(Arrays.asList(22L, mine)),
                links.getTrackNotes(1L).stream().map(TrackNote::getNoteId).collect(Collectors.toSet()));
        // A track with no links gives an empty list, not null.
        assertTrue(links.getTrackNotes(3L).isEmpty());
        // Deleting by track id removes only that track's links, so track 2 keeps its one link.
        links.deleteTrackNoteByTrackId(1L);
        assertTrue(links.getTrackNotes(1L).isEmpty());
        assertEquals(1, links.getTrackNotes(2L).size());
    }
}
