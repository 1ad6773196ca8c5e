package com.calbedor.bloodpressuretracker.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.ui.SplashActivity;
import com.calbedor.bloodpressuretracker.ui.SubCustomActivity;
import com.calbedor.bloodpressuretracker.ui.SubSplashChoosePlanActivity;
import com.calbedor.bloodpressuretracker.ui.SubSplashFreeTrialActivity;
import com.calbedor.bloodpressuretracker.ui.SubSplashLifetimeActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Handles FCM messages. Data keys decide which subscription screen a later notification opens.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    /**
     * An empty string means no subscription page was received. Both are cleared for each message,
     * so each message is routed by its own data only.
     */
    private String subscriptionPage = "";
    private String subscriptionStyle = "";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        subscriptionPage = "";
        subscriptionStyle = "";
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            try {
                // Only subscription_page and subscription_style are read, and all other keys are
                // ignored.
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    if (entry.getKey().equals("subscription_page")) {
                        subscriptionPage = entry.getValue();
                    } else if (entry.getKey().equals("subscription_style")) {
                        subscriptionStyle = entry.getValue();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Work is scheduled for every non-empty data payload, whatever keys it holds.
            scheduleJob();

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // This runs after the data loop, so the notification uses the page and style from this
            // same message.
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }

    }

    /**
     * Called if the FCM registration token is updated. Note that this is called when the FCM
     * registration token is initially generated.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token");

        sendRegistrationToServer(token);
    }

    /**
     * Schedule async work using WorkManager.
     */
    private void scheduleJob() {
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(MyWorker.class)
                .build();
        WorkManager.getInstance().beginWith(work).enqueue();
    }

    /**
     * Handle time allotted to BroadcastReceivers.
     */
    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Does nothing; the token is not sent anywhere.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageTitle, String messageBody) {
        Intent intent = new Intent(this, SplashActivity.class);
        // VIP members, and cases where no subscription page was received, keep the splash screen
        // as the target. Otherwise the purchase source is recorded as the notification.
        if (!PageMultiDexApplication.isVipMember() && !subscriptionPage.equals("") ) {
            PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM = "notification_page";

            // sub_notification_page opens the custom screen. Any other page falls back to the
            // style, and free trial is the default.
            if (subscriptionPage.equals("sub_notification_page")) {
                intent = new Intent(this, SubCustomActivity.class);
            }
            else {
                if (subscriptionStyle.equals("sub_splash_lifetime")) {
                    intent = new Intent(this, SubSplashLifetimeActivity.class);
                } else if (subscriptionStyle.equals("sub_splash_choose_a_plan")) {
                    intent = new Intent(this, SubSplashChoosePlanActivity.class);
                } else {
                    intent = new Intent(this, SubSplashFreeTrialActivity.class);
                }
            }
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With a fixed request code 0 and FLAG_ONE_SHOT, the pending intent can be sent only once.
        // API 31 and above require an explicit mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists has no effect, so this can run on every
            // message.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed ID 0 means each new notification replaces the previous one.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
