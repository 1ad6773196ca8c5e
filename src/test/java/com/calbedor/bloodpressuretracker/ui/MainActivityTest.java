/*
 * Exercises the main screen's pager navigation, back handling, ad dialog and premium button. Host
 * delivers real touch sequences and draws frames, because buttons act only once their ripple is
 * drawn. Each test starts from a new user's flags, so the first tap closes the first-record hint
 * before anything else is tapped.
 */
package com.calbedor.bloodpressuretracker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.ui.dialog.BackToExitDialog;
import com.calbedor.bloodpressuretracker.ui.dialog.NativeAdsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void newUser() {
        Host.newUser();
    }

    @Test
    public void sectionsSwitchByNavAndSwipeBackReturnsToTrackerThenAsksToExit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        TextView title = main.findViewById(R.id.tv_tittle);
        Host.tap(title); // a new user's first tap closes the "add your first record" hint
        // Baseline observer count, taken after the hint is gone and before any page change.
        int observers = ((LifecycleRegistry) main.getLifecycle()).getObserverCount();
        Host.tap(main.findViewById(R.id.btnNavReminder));
        // The reminder tab is page 3, and its underline shows while it is selected.
        assertEquals(3, pager.getCurrentItem());
        assertEquals("Reminder", title.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ulNavReminder).getVisibility());
        Host.tap(main.findViewById(R.id.btnNavInfo));
        // Choosing another tab hides the reminder underline.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.ulNavReminder).getVisibility());
        Host.swipeLeft(pager);
        // The swipe leaves the pager on page 2, titled with the useful-articles string.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(main.getString(R.string.useful_articles), title.getText().toString());
        // Back from a non-zero page returns to page 0, Tracker, instead of leaving the screen.
        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Tracker", title.getText().toString());
        // Pages whose views were rebuilt on the way left no observers behind on the activity.
        assertEquals(observers, ((LifecycleRegistry) main.getLifecycle()).getObserverCount());
        main.onBackPressed();
        // Back on the Tracker page shows the exit dialog instead of closing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BackToExitDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void adsButtonOpensTheAdDialogAndPremiumThePlanPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Closes the first-record hint before the ads button is tapped.
        Host.tap(main.findViewById(R.id.tv_tittle));
        Host.tap(main.findViewById(R.id.btn_ads));
        assertTrue(ShadowDialog.getLatestDialog() instanceof NativeAdsDialog);
        // The close button dismisses the ad dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The premium button shows for this user, who is not VIP.
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnMenuPremium).getVisibility());
        Host.tap(main.findViewById(R.id.btnMenuPremium));
        assertEquals(SubSplashChoosePlanActivity.class, Host.next().getClass());
    }
}
