/*
 * Walks the launch sequence from the splash through the screens it leads to. The Host helper
 * resets to a new user, launches, runs pending work and brings up each next started screen. A
 * first start goes from splash to the language list, then policy, the plan page and main. A later
 * start, with the first-install flag cleared and the policy agreed, goes straight from splash to
 * the plan page. Both tests end on main, and the first also checks the stored policy agreement and
 * that the user stayed unpaid.
 */
package com.calbedor.bloodpressuretracker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @Before
    public void newUser() {
        // Each test begins from Host's new-user state, which the later-start test then changes by
        // hand.
        Host.newUser();
    }

    @Test
    public void firstStartPicksLanguageAgreesPolicyAndClosesThePlanPage() {
        Activity splash = Host.launch();
        // Lets the splash's pending work run so it hands over to the next screen.
        Host.idle(10);
        Activity locale = Host.next();
        // The splash hands over to the next screen, so back never returns to it.
        assertTrue(splash.isFinishing());
        RecyclerView languages = locale.findViewById(R.id.rvLanguage);
        TextView french = languages.getChildAt(7).findViewById(R.id.btnLanguage);
        assertEquals("French", french.getText().toString());
        french.performClick();
        // Tapping a row only selects the language. btnNext moves on, and the idle after it lets
        // the policy screen start.
        locale.findViewById(R.id.btnNext).performClick();
        Host.idle(1);
        Activity policy = Host.next();
        assertEquals(PolicyActivity.class, policy.getClass());
        Host.tap(policy.findViewById(R.id.btnStart));
        Activity plan = Host.next();
        assertEquals(SubSplashChoosePlanActivity.class, plan.getClass());
        plan.findViewById(R.id.btnClose).performClick();
        assertEquals(MainActivity.class, Host.next().getClass());
        assertTrue(PageMultiDexApplication.getPrefManager().policyAgreed());
        assertFalse(PageMultiDexApplication.isVipMember());
    }

    @Test
    public void laterStartSkipsLanguageAndPolicy() {
        // These two flags are what send the splash past the language and policy screens.
        PageMultiDexApplication.getPrefManager().setFirstInstallApp(false);
        PageMultiDexApplication.getPrefManager().setPolicyAgreed(true);
        Activity splash = Host.launch();
        Host.idle(10);
        Activity plan = Host.next();
        assertEquals(SubSplashChoosePlanActivity.class, plan.getClass());
        assertTrue(splash.isFinishing());
        // Back on the plan page leads to main, just as its close button does in the first test.
        plan.onBackPressed();
        assertEquals(MainActivity.class, Host.next().getClass());
    }
}
