/*
 * Checks that the first start of the main screen on a fresh install seeds eight water reminders
 * and two medication reminders, all on at fixed times. A second start must add nothing. Both
 * reminder tables are emptied and the first-launch flag set first, because the database and
 * preferences carry over from earlier tests.
 */
package com.calbedor.bloodpressuretracker.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.data.entity.MedicationReminder;
import com.calbedor.bloodpressuretracker.data.entity.WaterReminder;
import com.calbedor.bloodpressuretracker.data.room.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderDefaultsTest {

    @Test
    public void firstLaunchOfMainSeedsTheDefaultRemindersOnce() {
        Context app = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getInstance(app);
        db.waterReminderDao().deleteWaterReminders();
        db.medicationReminderDao().deleteMedicationReminders();
        // The preference manager is a process-wide singleton that outlives earlier tests: set the fresh-install flag.
        PageMultiDexApplication.getPrefManager().setFirstLaunchApp(true);

        // Two starts: if the second seeded again, each list would double and the equality checks
        // would fail.
        Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class).setup();

        // 24-hour format in the default time zone, so an entry reads like name plus " 13:30 true"
        // for a reminder at half past one in the afternoon that is on.
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm");
        List<String> water = new ArrayList<>();
        for (WaterReminder r : db.waterReminderDao().getWaterReminders()) {
            water.add(r.getName() + " " + hhmm.format(r.getTime()) + " " + r.isStatus());
        }
        // Compared in the order the DAO returns, so order matters as well as content.
        assertEquals(List.of(app.getString(R.string.after_wakeup) + " 07:00 true",
                app.getString(R.string.before_breakfast) + " 07:30 true",
                app.getString(R.string.after_breakfast) + " 09:30 true",
                app.getString(R.string.before_lunch) + " 11:30 true",
                app.getString(R.string.after_lunch) + " 13:30 true",
                app.getString(R.string.before_dinner) + " 18:30 true",
                app.getString(R.string.after_dinner) + " 20:30 true",
                app.getString(R.string.before_bedtime) + " 22:30 true"), water);
        List<String> medication = new ArrayList<>();
        for (MedicationReminder r : db.medicationReminderDao().getMedicationReminders()) {
            medication.add(r.getName() + " " + hhmm.format(r.getTime()) + " " + r.isStatus());
        }
        // The two medication defaults reuse the after-breakfast and after-dinner names and times
        // of the water list.
        assertEquals(List.of(app.getString(R.string.after_breakfast) + " 09:30 true",
                app.getString(R.string.after_dinner) + " 20:30 true"), medication);
    }
}
