/*
 * Drives the app through a fixed first-run flow and then a second start, and checks that each
 * expected screen is reached. Activities are kept as controllers on a stack whose last entry is
 * the top. start() pauses and stops the old top, builds the new one and prints it. frames()
 * advances the main looper 16 ms at a time and hands back to start() any activity the app asked
 * for. tap() touches a view's centre and then runs 60 frames, and runUntil() runs frames until the
 * named screen is on top or its time runs out.
 */
package com.calbedor.bloodpressuretracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of a run under Robolectric (which creates the Application named in the manifest):
 * starts the activity that answers the launcher intent, draws frames and starts each activity the
 * app starts, taps as a new user would, and prints each screen reached with its visible texts,
 * saving it as target/run-NN-Screen.png. Then it starts the launcher again. Run: see README.md.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen
public class AppRun {
    /** Robolectric's native graphics (for the PNGs) ship for Linux x86_64, macOS and Windows. */
    private static final boolean PNG = !(System.getProperty("os.name").startsWith("Linux")
            && !System.getProperty("os.arch").matches("amd64|x86_64"));

    /**
     * Started screens in order, the last being the one on top; run() destroys them all before the
     * second launch.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * PNG counter, raised before use, so the first file is run-01 and numbers keep rising across
     * both launches.
     */
    private int shots;

    /**
     * Both properties are set before JUnitCore starts, so they are in place when the Robolectric
     * runner sets up AppRun.
     */
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false"); // as the tests run (pom.xml)
        if (PNG) System.setProperty("robolectric.graphicsMode", "NATIVE");
        JUnitCore.main(AppRun.class.getName());
    }

    @Test
    public void run() throws Exception {
        System.out.println("== first start");
        launch();
        runUntil(15000, "LocaleActivity");
        tap(text("French"));
        tap(view(R.id.btnNext));
        runUntil(2000, "PolicyActivity");
        tap(view(R.id.btnStart));
        runUntil(2000, "SubSplashChoosePlanActivity");
        tap(view(R.id.btnClose));
        runUntil(2000, "MainActivity");
        System.out.println("== second start");
        // The second start begins with no live screens, because each controller is paused, stopped
        // and destroyed. The run then expects the choose-plan screen without passing the locale
        // and policy screens.
        for (ActivityController<? extends Activity> c : screens) c.pause().stop().destroy();
        screens.clear();
        launch();
        runUntil(15000, "SubSplashChoosePlanActivity");
        tap(view(R.id.btnClose));
        runUntil(2000, "MainActivity");
    }

    private void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        start(intent.setClassName(app, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        // The old top is paused and stopped but kept, as an activity left on the back stack would
        // be.
        if (!screens.isEmpty()) top().pause().stop();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume and makes it visible.
        screens.add(Robolectric.buildActivity(type, intent).setup());
        // One frame lets the first draw and 16 ms of posted work run before printing; if that
        // frame starts another activity, show() prints the newest top.
        frames(1);
        show();
    }

    private ActivityController<? extends Activity> top() {
        return screens.get(screens.size() - 1);
    }

    /** Lets the app run up to ms of clock, one 16 ms frame at a time, until the given screen is on top. */
    private void runUntil(long ms, String screen) throws Exception {
        // Each pass is one 16 ms frame, so 2000 ms allows at most 125 frames and 15000 ms at most
        // 938.
        for (long t = 0; t < ms && !top().get().getClass().getSimpleName().equals(screen); t += 16) frames(1);
        if (!top().get().getClass().getSimpleName().equals(screen)) throw new AssertionError("not reached: " + screen);
    }

    private void frames(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            View decor = top().get().getWindow().getDecorView();
            // Only a window marked dirty is drawn, into a throwaway bitmap of the window's size,
            // so drawing code runs each frame as on a device.
            if (decor.isDirty()) decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Each frame takes at most one recorded start request; any further ones wait for the
            // following frames.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) start(next);
        }
    }

    private void tap(View v) throws Exception {
        System.out.println("  tap " + (v instanceof TextView ? "\"" + ((TextView) v).getText() + "\"" : v.getResources().getResourceEntryName(v.getId())));
        int[] at = new int[2];
        // The touch point is the view's centre in window coordinates: a view at (100, 200) sized
        // 300 by 120 is tapped at (250, 260).
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events go to the root so normal touch dispatch routes them to the view under that
        // point.
        View decor = v.getRootView();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // An up at the same point 60 ms after the down makes the press a click.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0));
        // 60 frames give the app about 960 ms to react before the next step.
        frames(60);
    }

    private View view(int id) {
        return top().get().findViewById(id);
    }

    private View text(String text) {
        List<TextView> found = new ArrayList<>();
        texts(top().get().getWindow().getDecorView(), found);
        // The first visible text view, in tree order, whose whole text matches is returned.
        for (TextView t : found) if (t.getText().toString().equals(text)) return t;
        throw new AssertionError("no \"" + text + "\" on screen");
    }

    private static void texts(View v, List<TextView> out) {
        // A view that is not shown or has no visible area ends the walk for its whole subtree.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    private void show() throws Exception {
        Activity a = top().get();
        List<TextView> found = new ArrayList<>();
        texts(a.getWindow().getDecorView(), found);
        StringBuilder line = new StringBuilder();
        // Texts are joined with " | " and their line breaks flattened, so each screen prints as
        // one line.
        for (TextView t : found) line.append(line.length() == 0 ? "" : " | ").append(t.getText().toString().replace('\n', ' '));
        if (!PNG) {
            System.out.println(a.getClass().getSimpleName() + " (no PNG: no native graphics here)\n  " + line);
            return;
        }
        View decor = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Files go to the target directory under the working directory, named like
        // run-03-MainActivity.png.
        File png = new File("target", String.format("run-%02d-%s.png", ++shots, a.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(a.getClass().getSimpleName() + " (" + png + ")\n  " + line);
    }
}
