/*
 * Checks the four subscription pages where no billing store exists. Each buy button starts
 * nothing, the user stays unpaid and closing leads to main. A table pairs each page class with the
 * ids of its buy buttons, and pages with a carousel are also swiped. The second test sends the
 * app's successful-purchase broadcast to each page after a pause and a resume and expects main to
 * start exactly once. So the page must still receive it after resume, and must not react to it
 * twice.
 */
package com.calbedor.bloodpressuretracker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.help.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionPagesTest {
    @Before
    public void newUser() {
        Host.newUser();
    }

    @Test
    public void buyingFindsNoStoreSoTheUserStaysUnpaidAndLeavesToMain() {
        // Index 0 of each row is the page class and index 1 onward are button ids, so rows may
        // hold any number of buttons.
        Object[][] pages = {
                {SubSplashChoosePlanActivity.class, R.id.btnMonthly, R.id.btnYearly},
                {SubSplashFreeTrialActivity.class, R.id.btnMonthly, R.id.btnFreeTrial},
                {SubSplashLifetimeActivity.class, R.id.btnLifetime},
                {SubCustomActivity.class, R.id.btnFreeTrial, R.id.btnSubscribeNow}};
        for (Object[] page : pages) {
            // Each page as the splash opens it: every start sets the first-time-launch flag.
            PageMultiDexApplication.getPrefManager().setFirstTimeLaunch(true);
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) page[0]).setup().get();
            // Only layouts with a viewPager get the carousel check; for the others this lookup
            // returns null.
            ViewPager carousel = activity.findViewById(R.id.viewPager);
            if (carousel != null) {
                Host.swipeLeft(carousel);
                assertEquals(1, carousel.getCurrentItem());
                ImageView dot = activity.findViewById(R.id.ivPage2);
                // After the swipe the second dot must show the activated drawable.
                assertEquals(R.drawable.ic_page_activated, shadowOf(dot.getDrawable()).getCreatedFromResId());
            }
            for (int i = 1; i < page.length; i++) {
                Host.tap(activity.findViewById((Integer) page[i]));
                // With no store, a buy tap starts no activity.
                assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            }
            assertFalse(PageMultiDexApplication.isVipMember());
            activity.findViewById(R.id.btnClose).performClick();
            assertEquals(MainActivity.class, Host.next().getClass());
        }
    }

    @Test
    public void aPurchaseAfterThePageWasPausedAndResumedOpensMainOnce() {
        Application app = RuntimeEnvironment.getApplication();
        Class<?>[] pages = {SubSplashChoosePlanActivity.class, SubSplashFreeTrialActivity.class,
                SubSplashLifetimeActivity.class, SubCustomActivity.class};
        for (Class<?> page : pages) {
            // The store's purchase screen covers the page without stopping it.
            @SuppressWarnings("unchecked")
            ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) page).setup().pause().resume();
            // Drops intents queued during setup, so the next read sees only what the broadcast
            // caused.
            shadowOf(app).clearNextStartedActivities();
            // The broadcast is limited to this app's package.
            app.sendBroadcast(new Intent(Constants.ACTION_SUCCESSFUL_PURCHASE).setPackage(app.getPackageName()));
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(app).getNextStartedActivity();
            // The page name labels the failure. A null intent is turned into null, so a missing
            // start fails as an assertion rather than a NullPointerException.
            assertEquals(page.getSimpleName(), MainActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
            assertNull(page.getSimpleName(), shadowOf(app).getNextStartedActivity());
            // Each page is torn down before the next is built, so only one page is alive when the
            // next broadcast is sent.
            controller.pause().stop().destroy();
        }
    }
}
