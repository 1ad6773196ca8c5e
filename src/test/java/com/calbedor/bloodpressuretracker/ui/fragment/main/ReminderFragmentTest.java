/*
 * Checks that the reminder page's water and medication status texts follow the stored reminders,
 * and that the page's two buttons open the reminder list screens. Before building MainActivity,
 * the test empties both reminder tables and marks a first launch. As a result, the only reminders
 * that exist are the ones seeded at startup. It then turns medication reminders off in the list
 * screen and returns, and expects only the medication status to change.
 */
package com.calbedor.bloodpressuretracker.ui.fragment.main;

import static com.calbedor.bloodpressuretracker.ui.MedicationReminderActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.data.room.AppDatabase;
import com.calbedor.bloodpressuretracker.ui.MainActivity;
import com.calbedor.bloodpressuretracker.ui.MedicationReminderActivity;
import com.calbedor.bloodpressuretracker.ui.WaterReminderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReminderFragmentTest {

    /** ButterKnife takes clicks again only once the main looper runs its queued re-enable: run it before the test ends. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void overviewFollowsTheStoredStatusAndItsButtonsOpenTheLists() {
        // This is the same database instance the app uses, reached through the test application.
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.waterReminderDao().deleteWaterReminders();
        db.medicationReminderDao().deleteMedicationReminders();
        PageMultiDexApplication.getPrefManager().setFirstLaunchApp(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Expected texts come from resources, so the checks hold in any locale.
        String on = main.getString(R.string.on), off = main.getString(R.string.off);

        main.findViewById(R.id.btnNavReminder).performClick();
        TextView water = main.findViewById(R.id.tvStatusWater);
        TextView medication = main.findViewById(R.id.tvStatusMedication);
        // The first launch seeded reminders that are on.
        waitFor(() -> water.getText().toString().equals(on) && medication.getText().toString().equals(on));

        main.findViewById(R.id.btnMedicationReminder).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MedicationReminderActivity.class.getName(), intent.getComponent().getClassName());
        // The main screen is paused and stopped before the list screen opens, then started and
        // resumed after it finishes. This reproduces leaving and coming back, which is when the
        // page is expected to show the new status.
        controller.pause().stop();
        MedicationReminderActivity list = Robolectric.buildActivity(MedicationReminderActivity.class, intent).setup().get();
        // Turning all medication reminders off on this screen is the change the main page must
        // reflect.
        list.findViewById(R.id.btnTurnAll).performClick();
        list.finish();
        controller.start().resume();
        waitFor(() -> medication.getText().toString().equals(off));
        // Water reminders were not touched, so their status stays on.
        assertEquals(on, water.getText().toString());

        main.findViewById(R.id.btnWaterReminder).performClick();
        assertEquals(WaterReminderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
