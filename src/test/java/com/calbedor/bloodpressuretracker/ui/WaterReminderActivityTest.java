/*
 * Tests the water reminder list together with its editor. It covers adding, refusing an empty
 * name, renaming, deleting through a confirm dialog, and turning one reminder or all of them on
 * and off. Each test empties the reminder table through the DAO and builds the list. It then opens
 * the editor from the exact intent a button started. waitFor, rows and icon from the medication
 * reminder test are used to wait until the list shows the database changes.
 */
package com.calbedor.bloodpressuretracker.ui;

import static com.calbedor.bloodpressuretracker.ui.MedicationReminderActivityTest.icon;
import static com.calbedor.bloodpressuretracker.ui.MedicationReminderActivityTest.rows;
import static com.calbedor.bloodpressuretracker.ui.MedicationReminderActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.data.entity.WaterReminder;
import com.calbedor.bloodpressuretracker.data.room.AppDatabase;
import com.calbedor.bloodpressuretracker.data.room.WaterReminderDao;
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

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WaterReminderActivityTest {
    private WaterReminderDao dao;
    /**
     * Each test sets this before openEditor or rv runs, since both read it.
     */
    private WaterReminderActivity list;

    @Before
    public void setUp() {
        dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).waterReminderDao();
        // The database instance is shared across tests, so each one starts with an empty table.
        dao.deleteWaterReminders();
    }

    /** ButterKnife takes clicks again only once the main looper runs its queued re-enable: run it before the test ends. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EditWaterReminderActivity openEditor(View button) {
        button.performClick();
        // The editor is built from the intent the list started, so it gets the same extras a real
        // tap passes.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(EditWaterReminderActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(EditWaterReminderActivity.class, intent).setup().get();
    }

    private RecyclerView rv() {
        return list.findViewById(R.id.rvReminder);
    }

    @Test
    public void addThroughTheEditorIsListed_emptyNameIsRefused() {
        list = Robolectric.buildActivity(WaterReminderActivity.class).setup().get();
        EditWaterReminderActivity editor = openEditor(list.findViewById(R.id.btnAddReminder));
        // The editor for a new reminder hides delete, while the one for an existing reminder shows
        // it, as the edit test checks.
        assertEquals(View.GONE, editor.findViewById(R.id.btnDelete).getVisibility());
        assertEquals(editor.getString(R.string.water_reminder), ((TextView) editor.findViewById(R.id.headerTitle)).getText().toString());

        // Saving with no name shows a toast and keeps the editor open.
        editor.findViewById(R.id.btnSave).performClick();
        assertEquals(editor.getString(R.string.please_enter_name), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // see tearDown

        // The date stays today and only 6:45 is set. The row shows it as 06:45 AM after the name.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 6);
        time.set(Calendar.MINUTE, 45);
        ((SingleDateAndTimePicker) editor.findViewById(R.id.dtPicker)).setDefaultDate(time.getTime());
        ((EditText) editor.findViewById(R.id.edReminderName)).setText("Glass of water");
        editor.findViewById(R.id.btnSave).performClick();
        assertTrue(editor.isFinishing());
        // The row shows up only after the save reaches the list, so the test waits for it rather
        // than reading at once.
        waitFor(() -> rows(rv()).equals(List.of("Glass of water 06:45 AM")));
    }

    @Test
    public void editRenamesTheRowAndDeleteRemovesIt() {
        dao.insertWaterReminder(new WaterReminder("Noon", 0L, false));
        list = Robolectric.buildActivity(WaterReminderActivity.class).setup().get();
        waitFor(() -> rv().getChildCount() == 1);

        EditWaterReminderActivity editor = openEditor(rv().getChildAt(0).findViewById(R.id.btnReminder));
        assertEquals("Noon", ((EditText) editor.findViewById(R.id.edReminderName)).getText().toString());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.btnDelete).getVisibility());
        ((EditText) editor.findViewById(R.id.edReminderName)).setText("Lunch");
        editor.findViewById(R.id.btnSave).performClick();
        // Only the name prefix is checked, because the time part of the row depends on the stored
        // time.
        waitFor(() -> rows(rv()).size() == 1 && rows(rv()).get(0).startsWith("Lunch "));
        assertEquals(R.drawable.ic_turn_on, icon(rv().getChildAt(0).findViewById(R.id.btnTurnReminder)));

        editor = openEditor(rv().getChildAt(0).findViewById(R.id.btnReminder));
        editor.findViewById(R.id.btnDelete).performClick();
        // Runs the looper so the confirm dialog is shown before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        waitFor(() -> rv().getChildCount() == 0);
        // The DAO count shows the reminder left the database, not just the list.
        assertEquals(0, dao.countWaterReminders());
    }

    @Test
    public void toggleOneThenToggleAll() {
        dao.insertWaterReminder(new WaterReminder("A", 0L, true));
        dao.insertWaterReminder(new WaterReminder("B", 0L, true));
        list = Robolectric.buildActivity(WaterReminderActivity.class).setup().get();
        View turnAll = list.findViewById(R.id.btnTurnAll);
        waitFor(() -> rv().getChildCount() == 2);

        // Child 1 is the second reminder. Turning it off leaves one of the two off.
        rv().getChildAt(1).findViewById(R.id.btnTurnReminder).performClick();
        waitFor(() -> dao.countWaterRemindersOff() == 1
                && icon(rv().getChildAt(1).findViewById(R.id.btnTurnReminder)) == R.drawable.ic_turn_off);
        // While any reminder is still on, the all button keeps the on icon.
        assertEquals(R.drawable.ic_turn_on, icon(turnAll));

        // The first tap turns both off, including the one already off, so 2 are off. The second
        // tap turns both on again, so 0 are off.
        turnAll.performClick();
        waitFor(() -> icon(turnAll) == R.drawable.ic_turn_off);
        assertEquals(2, dao.countWaterRemindersOff());
        turnAll.performClick();
        waitFor(() -> icon(turnAll) == R.drawable.ic_turn_on);
        assertEquals(0, dao.countWaterRemindersOff());
    }
}
