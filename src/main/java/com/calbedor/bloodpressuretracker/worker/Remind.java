/*
 * Posts a take-medicine reminder notification, then queues a fresh copy of itself for the same
 * clock time, so a single unique work name carries a repeating reminder. doWork reads the hour,
 * minute and work name from its input, sends the notification and then calls scheduleWork. An
 * exception in either step ends the work with failure, and no next run is queued.
 */
package com.calbedor.bloodpressuretracker.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.ui.TakeMedicinesActivity;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class Remind extends Worker {
    private static final String CHANNEL_ID = "REMIND_ID";
    /**
     * A fixed id, so each new reminder replaces the earlier one if it is still shown.
     */
    private static final int NOTIFICATION_ID = 132;

    public Remind(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        // Hour and minute default to 7 and 30 when the input lacks them.
        int remindHour = getInputData().getInt("remind tittle", 7);
        int remindMinute = getInputData().getInt("remind time", 30);
        String remindWorker = getInputData().getString("REMIND_WORKER_KEY");
        try {
            sendRemindNotification(getApplicationContext(), getApplicationContext().getString(R.string.take_medicine_tittle), "Reminder");
            scheduleWork(remindWorker, remindHour, remindMinute);
            return Result.success();
        } catch (Exception e) {
            return Result.failure();
        }
    }

    void sendRemindNotification(final Context context, final String tittle, final String message) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later a channel must exist before posting. The title is used as the
            // channel name and the message as its description.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, tittle,
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(message);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(tittle)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVibrate(new long[0]);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    public void scheduleWork(String workName, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // now is taken before the calendar is moved, and the delay is measured from it.
        long now = calendar.getTimeInMillis();
        // Move to the next day if the target time has already passed (or is less than a minute away)
        if (calendar.get(Calendar.HOUR_OF_DAY) > hour
                || (calendar.get(Calendar.HOUR_OF_DAY) == hour
                && calendar.get(Calendar.MINUTE) + 1 >= minute)) {
            calendar.add(Calendar.DATE, 1);
        }
        // The day is advanced before the time fields are set, so the result is the target time on
        // the chosen day, with seconds and milliseconds zeroed.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Example: with a target of 07:30, a run at 07:30 gives 30+1>=30, so the next run is
        // tomorrow at 07:30, about 24 hours away. At 07:28 it gives 29<30, so the next run is
        // today at 07:30, about two minutes away.
        long delay = calendar.getTimeInMillis() - now;

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(Remind.class)
                .setInputData(TakeMedicinesActivity.createInputData(workName, hour, minute))
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .build();

        // REPLACE cancels any request already queued under this name, so each name has only one
        // pending reminder.
        WorkManager.getInstance(getApplicationContext())
                .enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }
}
