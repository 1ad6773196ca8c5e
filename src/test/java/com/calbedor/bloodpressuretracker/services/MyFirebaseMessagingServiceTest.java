/*
 * Feeds notification messages to MyFirebaseMessagingService and checks the notification it posts:
 * its title and text, an immutable tap intent, and the activity the tap opens. That activity
 * depends on the message's subscription_page value and on the member flag. WorkManager is
 * initialised before each test and the member flag is cleared after it.
 */
package com.calbedor.bloodpressuretracker.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.ui.SplashActivity;
import com.calbedor.bloodpressuretracker.ui.SubCustomActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Before
    public void startWorkManager() {
        // Android creates the manifest's providers when the process starts; Robolectric does not.
        // androidx.startup's provider is the one that initialises WorkManager for scheduleJob.
        try {
            // getInstance throws IllegalStateException while WorkManager is uninitialised; a
            // WorkManager already set up in this process is left as it is.
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notYet) {
            // The authority is the package name plus .androidx-startup, the name under which
            // androidx.startup registers its provider.
            Robolectric.setupContentProvider(InitializationProvider.class, "com.calbedor.bloodpressuretracker.androidx-startup");
        }
    }

    @After
    public void unpaidAgain() {
        // The preference manager is a process-wide singleton that outlives each test's application.
        PageMultiDexApplication.setVipMember(false);
    }

    @Test
    public void pushMessagePostsANotificationWhoseTapOpensThePageItNames() {
        receive("sub_notification_page");

        Notification notification = posted();
        assertEquals("Blood pressure", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Time to measure", notification.extras.getString(Notification.EXTRA_TEXT));
        ShadowPendingIntent tap = shadowOf(notification.contentIntent);
        // Other flag bits may be set; only the immutable bit is checked.
        assertNotEquals(0, tap.getFlags() & PendingIntent.FLAG_IMMUTABLE);
        // For a non-member, a message naming sub_notification_page opens SubCustomActivity.
        assertEquals(SubCustomActivity.class.getName(), tap.getSavedIntent().getComponent().getClassName());

        // A member's notification opens the splash instead of a paywall.
        PageMultiDexApplication.setVipMember(true);
        receive("sub_notification_page");
        assertEquals(SplashActivity.class.getName(), shadowOf(posted().contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aLaterMessageThatNamesNoPageOpensTheSplashOnTheSameService() {
        // One service instance takes both messages, so a page named by the first must not carry
        // over to the second.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        receive(service, "sub_notification_page");
        assertEquals(SubCustomActivity.class.getName(), shadowOf(posted().contentIntent).getSavedIntent().getComponent().getClassName());

        receive(service, null);
        assertEquals(SplashActivity.class.getName(), shadowOf(posted().contentIntent).getSavedIntent().getComponent().getClassName());
    }

    private static void receive(String subscriptionPage) {
        // Each call builds and creates a new service.
        receive(Robolectric.buildService(MyFirebaseMessagingService.class).create().get(), subscriptionPage);
    }

    /** A message with a notification; with a null page it carries no data. */
    private static void receive(MyFirebaseMessagingService service, String subscriptionPage) {
        Bundle message = new Bundle();
        message.putString("from", "123456");
        // Without a page the message has no data entries, only the sender and notification keys.
        if (subscriptionPage != null) message.putString("subscription_page", subscriptionPage);
        // The gcm.n. keys form the notification part that RemoteMessage exposes; gcm.n.e set to 1
        // marks the message as carrying one.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Blood pressure");
        message.putString("gcm.n.body", "Time to measure");
        service.onMessageReceived(new RemoteMessage(message));
    }

    private static Notification posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted under id 0, so the checks rely on each new post replacing
        // the one read before.
        return shadowOf(manager).getNotification(0);
    }
}
