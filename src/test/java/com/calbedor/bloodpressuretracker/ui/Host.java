package com.calbedor.bloodpressuretracker.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The device's part in the tests: it starts the launcher activity and each activity the app starts,
 * delivers a tap as touch events and draws frames (a RippleView acts once its ripple is drawn).
 */
final class Host {
    /**
     * A new user's flags. The preference manager is a process-wide singleton, so under Robolectric it
     * keeps an earlier test's values; each test starts from these.
     */
    static void newUser() {
        PageMultiDexApplication.getPrefManager().setFirstInstallApp(true);
        PageMultiDexApplication.getPrefManager().setPolicyAgreed(false);
        PageMultiDexApplication.setVipMember(false);
    }

    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        return start(intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name));
    }

    /** Builds the activity that the app started last, as Android would. */
    static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void tap(View view) {
        drag(view, 0.5f, 0.5f);
    }

    /** A finger moved right to left across the middle of the view. */
    static void swipeLeft(View view) {
        drag(view, 0.8f, 0.2f);
    }

    private static void drag(View view, float from, float to) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        View root = view.getRootView();
        for (int i = 0; i <= 5; i++) {
            float x = at[0] + view.getWidth() * (from + (to - from) * i / 5);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, action, x, y, 0));
        }
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 50; i++) {
            root.draw(new Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
