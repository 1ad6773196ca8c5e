/*
 * Drives the settings screen under Robolectric. Each test builds activities, clicks their views,
 * runs the main looper and reads the Intent the shadow application recorded as started next. The
 * click helper joins these steps, so each assertion sees the intent its own click fired, provided
 * no earlier start was left queued. The paid flag is a static on the application class and is set
 * to unpaid before and after every test, so paid state from one test never reaches the next. tap
 * drives ripple buttons, which need drawn frames before they report a click.
 */
package com.calbedor.bloodpressuretracker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * The Robolectric application of the current test. Its shadow keeps the queue of started
     * activity intents that click pops from.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void adsInitialised() {
        // MobileAds reports its initialisation on the main thread; after it the unpaid user sees ads.
        PageMultiDexApplication.setVipMember(false);
        // Runs the main looper so posted work settles before the test builds its first activity.
        idle();
    }

    @After
    public void unpaidAgain() {
        // The preference manager is a process-wide singleton that outlives each test's application.
        PageMultiDexApplication.setVipMember(false);
    }

    @Test
    public void mainSettingsButtonOpensSettingsWhoseRowsFireTheirIntents() {
        SettingActivity settings = openSettingsFromMain();
        assertEquals("v1.0.9", ((TextView) settings.findViewById(R.id.tvAppVersion)).getText().toString());

        assertEquals(SubSplashChoosePlanActivity.class.getName(), click(settings, R.id.btn_upgrade_to_premium).getComponent().getClassName());
        assertEquals(SettingLanguageActivity.class.getName(), click(settings, R.id.btn_language).getComponent().getClassName());

        // The review library finds no Play Store here, so the store page opens instead.
        Intent rate = click(settings, R.id.btn_rate_app);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.calbedor.bloodpressuretracker", rate.getDataString());
        // After the rate tap, the first-review flag in the shared preferences reads false.
        assertFalse(PageMultiDexApplication.getPrefManager().isFirstReviewApp());

        Intent policy = click(settings, R.id.btn_privacy_policy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(app.getString(R.string.link_policy), policy.getDataString());

        // Share and contact both start a chooser, and chosen unwraps the intent inside it before
        // the checks.
        Intent share = chosen(click(settings, R.id.btn_share_app));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.calbedor.bloodpressuretracker", share.getStringExtra(Intent.EXTRA_TEXT));

        Intent mail = chosen(click(settings, R.id.btn_contact_us));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + app.getString(R.string.email_feedback), mail.getDataString());

        // The flag is switched after the activity was built, yet the upgrade row reacts to it. So
        // the row reads the flag at click time: it starts nothing and shows the VIP toast.
        PageMultiDexApplication.setVipMember(true);
        assertNull(click(settings, R.id.btn_upgrade_to_premium));
        assertEquals(app.getString(R.string.you_are_the_vip), ShadowToast.getTextOfLatestToast());
        // A paid user gets no banner, and its slot stays hidden.
        SettingActivity paid = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, paid.findViewById(R.id.bannerAdsLayout).getVisibility());
    }

    @Test
    public void choosingALanguageRestartsFromTheSplashInThatLanguage() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingLanguageActivity languages = Robolectric.buildActivity(SettingLanguageActivity.class,
                click(settings, R.id.btn_language)).setup().get();
        // Child 7 of the language list is expected to hold French. The text check that follows
        // fails if the list order changes.
        TextView french = ((RecyclerView) languages.findViewById(R.id.rvLanguage)).getChildAt(7).findViewById(R.id.btnLanguage);
        assertEquals("French", french.getText().toString());

        french.performClick();
        // Runs the posted restart so the splash intent is queued before it is read.
        idle();

        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        // Both the new splash's resources and the stored default language must read fr. The choice
        // must be applied and also saved.
        assertEquals("fr", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("fr", PageMultiDexApplication.getPrefManager().getDefaultLanguage());
    }

    @Test
    public void backLeavesThroughTheConfirmDialogWithNoAdLoaded() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Lets the banner request run on the main looper before its slot is inspected.
        idle();
        // The banner was asked for; none loads, so its slot is hidden.
        View banner = settings.findViewById(R.id.bannerAdsLayout);
        assertTrue(((ViewGroup) banner.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, banner.getVisibility());

        // A hardware back shows a confirm dialog instead of finishing at once, as the next two
        // checks show.
        settings.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertFalse(settings.isFinishing());
        tap(confirm.findViewById(R.id.btnYes));
        assertFalse(confirm.isShowing());
        assertTrue(settings.isFinishing());

        // The header's back button skips the dialog and leaves through the interstitial path.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        again.findViewById(R.id.btnBack).performClick();
        assertTrue(again.isFinishing());
    }

    /**
     * Reaches settings the way a user does: it builds main, clicks its settings button and builds
     * SettingActivity from the exact intent main started, so any extras come along.
     */
    private SettingActivity openSettingsFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent open = click(main, R.id.btnMenuSetting);
        return Robolectric.buildActivity(SettingActivity.class, open).setup().get();
    }

    /**
     * Clicks, runs the main looper so posted click work fires, then pops the oldest recorded
     * start. It returns null when the click started nothing, as the paid upgrade row does.
     */
    private Intent click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Fails unless the intent is a chooser, then returns the intent wrapped in its EXTRA_INTENT.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    // A finger tap on a RippleView: it reports the click once its ripple has been drawn to the end,
    // and Robolectric draws nothing by itself, so the frames are drawn here.
    private static void tap(View ripple) {
        // Down and up at the same instant and point make a plain tap rather than a long press or a
        // drag.
        long now = SystemClock.uptimeMillis();
        ripple.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ripple.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // A 1x1 bitmap is enough, since only the ripple's frame progress matters and not its
        // pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // 100 frames of 10 ms each move the clock 1000 ms in all. A ripple longer than that would
        // need more frames before its click is reported.
        for (int frame = 0; frame < 100; frame++) {
            ripple.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static void idle() {
        // Runs every task due now on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
