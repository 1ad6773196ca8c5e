/*
 * Runs the Remind worker once, with input set to the current hour and minute, and checks its two
 * effects. The worker is built the way WorkManager would build it. A notification must be posted,
 * and a follow-up job must be enqueued under the same unique name for the same time on the next
 * day. The follow-up is read back as a WorkSpec through the enqueued helper of
 * TakeMedicinesActivityTest.
 */
package com.calbedor.bloodpressuretracker.worker;

import static com.calbedor.bloodpressuretracker.ui.TakeMedicinesActivityTest.enqueued;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.ui.TakeMedicinesActivity;
import com.calbedor.bloodpressuretracker.ui.TakeMedicinesActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class RemindTest {

    @Test
    public void atItsTimeRemindPostsTheNotificationAndSchedulesTheSameTimeTomorrow() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TakeMedicinesActivityTest.startProviders();
        Calendar now = Calendar.getInstance();
        // The input names the unique work REMIND_WORKER_2 and the current hour and minute, so the
        // reminder is due now.
        Data input = TakeMedicinesActivity.createInputData("REMIND_WORKER_2",
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));

        // Built as WorkManager builds a worker: its factory, with parameters from its configuration.
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        Configuration config = workManager.getConfiguration();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, List.of(Remind.class.getName()),
                new WorkerParameters.RuntimeExtras(), 0, 0, config.getExecutor(), workManager.getWorkTaskExecutor(),
                config.getWorkerFactory(), null, null);
        // Going through the configured factory, rather than calling Remind's constructor, follows
        // the same construction path that WorkManager uses.
        Worker worker = (Worker) config.getWorkerFactory()
                .createWorkerWithDefaultFallback(app, Remind.class.getName(), params);
        // doWork runs synchronously on the test thread and must report success.
        assertEquals(ListenableWorker.Result.success(), worker.doWork());

        // The worker posts its notification under id 132, which is where the test looks it up.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(132);
        assertEquals(app.getString(R.string.take_medicine_tittle), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("REMIND_ID", notification.getChannelId());

        // The follow-up is looked up by the same unique work name given in the input.
        WorkSpec next = enqueued(app, "REMIND_WORKER_2");
        // The next run carries the same input, so the reminder repeats day after day.
        assertEquals(input, next.input);
        now.add(Calendar.DATE, 1);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        // The next run is expected at the same hour and minute tomorrow, with seconds and
        // milliseconds zeroed. For example, a run at 08:15:42 expects 08:15:00 the next day. The
        // 2000 ms tolerance covers the time between taking now and enqueuing the job.
        assertEquals(now.getTimeInMillis(), next.calculateNextRunTime(), 2000);
    }
}
