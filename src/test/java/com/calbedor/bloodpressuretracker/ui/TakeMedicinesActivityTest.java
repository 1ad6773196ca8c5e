/*
 * Tests the medicine reminder screen. Picking a time saves it, shows it, and enqueues unique
 * WorkManager work whose input and next run time match the pick. Setup first touches the app's
 * startup provider so that WorkManager is initialised before the activity uses it. The static
 * helpers can be called from other test classes. enqueued reads the pending WorkSpec straight from
 * WorkManager's database on a background thread, and find searches a view tree depth-first for a
 * view of a given class.
 */
package com.calbedor.bloodpressuretracker.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class TakeMedicinesActivityTest {

    /**
     * Android creates the manifest's InitializationProvider (which initialises WorkManager) when the
     * process starts; Robolectric creates a manifest provider only when its authority is first used.
     */
    public static void startProviders() {
        // Acquiring a client for the startup authority makes Robolectric create the provider. The
        // client is closed at once, since only its creation matters.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.calbedor.bloodpressuretracker.androidx-startup").close();
    }

    /** The one pending request of a unique work name, read from WorkManager's own store. */
    public static WorkSpec enqueued(Context context, String uniqueName) throws Exception {
        // Keeps only ENQUEUED ids, so finished or cancelled work under the same name is ignored.
        List<String> ids = new ArrayList<>();
        for (WorkInfo info : WorkManager.getInstance(context).getWorkInfosForUniqueWork(uniqueName).get()) {
            if (info.getState() == WorkInfo.State.ENQUEUED) ids.add(info.getId().toString());
        }
        // Exactly one pending request is required: none or several fail here rather than one being
        // picked.
        assertEquals(1, ids.size());
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        // Its database refuses the main thread.
        return Executors.newSingleThreadExecutor()
                .submit(() -> workManager.getWorkDatabase().workSpecDao().getWorkSpec(ids.get(0))).get();
    }

    /**
     * Checks the view itself first, then each child subtree in index order, and returns the first
     * match found. It returns null when nothing in the tree has the type.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Before
    public void setUp() {
        startProviders();
    }

    @Test
    public void pickingTheFirstTimeSchedulesItsUniqueWork() throws Exception {
        TakeMedicinesActivity activity = Robolectric.buildActivity(TakeMedicinesActivity.class).setup().get();
        TextView time1 = activity.findViewById(R.id.tv_remind_time_1);
        assertEquals("8:30 AM", time1.getText().toString());
        assertEquals("8:30 PM", ((TextView) activity.findViewById(R.id.tv_remind_time_2)).getText().toString());

        activity.findViewById(R.id.btn_remind_1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.MINUTE, 90);
        // The picker is found by its type inside the dialog's decor view. setDefaultDate selects
        // the time 90 minutes from now.
        find(dialog.getWindow().getDecorView(), SingleDateAndTimePicker.class).setDefaultDate(picked.getTime());
        ArrayList<View> ok = new ArrayList<>();
        // The OK button is found by the platform's ok text, and the first match is clicked.
        dialog.getWindow().getDecorView().findViewsWithText(ok, activity.getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();

        // The saved reminder keeps whole minutes only, so a pick at 10:15:42.500 is expected back
        // as 10:15:00.000.
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        assertEquals(picked.getTimeInMillis(), PageMultiDexApplication.getPrefManager().getReminderMedicine_1());
        assertEquals(new SimpleDateFormat("h:mm a").format(picked.getTime()), time1.getText().toString());
        // Reads the single pending work under the first reminder's unique name.
        WorkSpec work = enqueued(activity, "REMIND_WORKER_1");
        // The work's input must equal what createInputData builds from the picked hour and minute.
        assertEquals(TakeMedicinesActivity.createInputData("REMIND_WORKER_1",
                picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE)), work.input);
        // Later today (or just after midnight): the reminder fires at the picked minute itself.
        assertEquals(picked.getTimeInMillis(), work.calculateNextRunTime(), 2000);
    }
}
