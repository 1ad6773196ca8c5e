/*
 * Tests the medication reminder list and its editor: adding, refusing a blank name, renaming,
 * deleting, and switching reminders on and off singly or all together. List updates arrive through
 * background work, so screen assertions go through waitFor. waitFor alternates main-looper time
 * with real sleeps until its condition holds or ten seconds pass. The list activity is kept in a
 * field so openEditor can read the intent it started. setUp empties the shared reminder table.
 */
package com.calbedor.bloodpressuretracker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.data.entity.MedicationReminder;
import com.calbedor.bloodpressuretracker.data.room.AppDatabase;
import com.calbedor.bloodpressuretracker.data.room.MedicationReminderDao;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MedicationReminderActivityTest {
    /**
     * Reminder table of the shared database, used to seed rows and check stored state.
     */
    private MedicationReminderDao dao;
    /**
     * List screen opened last; set by openList and read by openEditor and rv.
     */
    private MedicationReminderActivity list;

    @Before
    public void setUp() {
        // The database is one process-wide instance, so rows of earlier tests are still there.
        dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).medicationReminderDao();
        dao.deleteMedicationReminders();
    }

    /** ButterKnife takes clicks again only once the main looper runs its queued re-enable: run it before the test ends. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Room's LiveData and the toggle's AsyncTask run on background threads: idle until the screen shows it. */
    public static void waitFor(BooleanSupplier condition) {
        // Ten-second wall-clock deadline, checked only between polls, so one slow poll can run a
        // little past it.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("condition not met");
            // 20 ms of looper time delivers results already posted; the 10 ms real sleep gives
            // background threads time to post more.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /**
     * One "name time" string per attached child, so only rows currently laid out are included.
     */
    public static List<String> rows(RecyclerView rv) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tvReminderName)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tvReminderTime)).getText());
        }
        return rows;
    }

    /**
     * Returns the resource id the drawable was created from, so tests compare it with R.drawable
     * constants.
     */
    public static int icon(View imageView) {
        return shadowOf(((ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    private MedicationReminderActivity openList() {
        list = Robolectric.buildActivity(MedicationReminderActivity.class).setup().get();
        return list;
    }

    /**
     * Clicks, checks that the started intent targets the editor, and builds the editor from that
     * intent so its extras carry over.
     */
    private EditMedicationReminderActivity openEditor(View button) {
        button.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(EditMedicationReminderActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(EditMedicationReminderActivity.class, intent).setup().get();
    }

    private RecyclerView rv() {
        return list.findViewById(R.id.rvReminder);
    }

    @Test
    public void addThroughTheEditorIsListed_emptyNameIsRefused() {
        openList();
        EditMedicationReminderActivity editor = openEditor(list.findViewById(R.id.btnAddReminder));
        // Delete is hidden when adding a new reminder.
        assertEquals(View.GONE, editor.findViewById(R.id.btnDelete).getVisibility());

        ((EditText) editor.findViewById(R.id.edReminderName)).setText("   ");
        editor.findViewById(R.id.btnSave).performClick();
        assertEquals(editor.getString(R.string.please_enter_name), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertEquals(0, dao.countMedicationReminders());
        // Runs the queued re-enable so the second Save click below is not ignored.
        shadowOf(Looper.getMainLooper()).idle(); // see tearDown

        // 14:05 today; the expected row "Aspirin 02:05 PM" shows the trimmed name and 12-hour
        // time.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 14);
        time.set(Calendar.MINUTE, 5);
        ((SingleDateAndTimePicker) editor.findViewById(R.id.dtPicker)).setDefaultDate(time.getTime());
        ((EditText) editor.findViewById(R.id.edReminderName)).setText(" Aspirin ");
        editor.findViewById(R.id.btnSave).performClick();
        assertTrue(editor.isFinishing());

        waitFor(() -> rows(rv()).equals(List.of("Aspirin 02:05 PM")));
        // A reminder added through the editor is stored switched on.
        assertTrue(dao.getMedicationReminders().get(0).isStatus());
    }

    @Test
    public void editRenamesTheRowAndDeleteRemovesIt() {
        // Stored switched off, so the on icon after the edit shows that saving switched it on.
        dao.insertMedicationReminder(new MedicationReminder("Aspirin", 0L, false));
        openList();
        waitFor(() -> rv().getChildCount() == 1);

        EditMedicationReminderActivity editor = openEditor(rv().getChildAt(0).findViewById(R.id.btnReminder));
        assertEquals("Aspirin", ((TextView) editor.findViewById(R.id.headerTitle)).getText().toString());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.btnDelete).getVisibility());
        ((EditText) editor.findViewById(R.id.edReminderName)).setText("Metoprolol");
        editor.findViewById(R.id.btnSave).performClick();
        waitFor(() -> rows(rv()).size() == 1 && rows(rv()).get(0).startsWith("Metoprolol "));
        // Saving an edit switches the reminder back on.
        assertEquals(R.drawable.ic_turn_on, icon(rv().getChildAt(0).findViewById(R.id.btnTurnReminder)));

        editor = openEditor(rv().getChildAt(0).findViewById(R.id.btnReminder));
        editor.findViewById(R.id.btnDelete).performClick();
        // Lets the delete dialog appear before its OK button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        assertTrue(editor.isFinishing());
        waitFor(() -> rv().getChildCount() == 0);
        assertEquals(0, dao.countMedicationReminders());
    }

    @Test
    public void toggleOneThenToggleAll() {
        // Two reminders, both on, so one toggle leaves exactly one off.
        dao.insertMedicationReminder(new MedicationReminder("A", 0L, true));
        dao.insertMedicationReminder(new MedicationReminder("B", 0L, true));
        openList();
        View turnAll = list.findViewById(R.id.btnTurnAll);
        waitFor(() -> rv().getChildCount() == 2);

        // Waits for both the stored count and the row icon, since they update at different times.
        rv().getChildAt(0).findViewById(R.id.btnTurnReminder).performClick();
        waitFor(() -> dao.countMedicationRemindersOff() == 1
                && icon(rv().getChildAt(0).findViewById(R.id.btnTurnReminder)) == R.drawable.ic_turn_off);
        // With one of two off, the all button still shows the on icon.
        assertEquals(R.drawable.ic_turn_on, icon(turnAll));

        // Not all off: the button turns all off; then all are off, so it turns all on.
        turnAll.performClick();
        waitFor(() -> icon(turnAll) == R.drawable.ic_turn_off);
        // All reminders are stored off after the first all-toggle.
        assertEquals(2, dao.countMedicationRemindersOff());
        turnAll.performClick();
        waitFor(() -> icon(turnAll) == R.drawable.ic_turn_on);
        // All reminders are stored on again after the second all-toggle.
        assertEquals(0, dao.countMedicationRemindersOff());
    }
}
