/*
 * Checks that splash case 8 from Remote Config sends a returning user who has agreed to the policy
 * to the guideline screen. There the policy confirmation is hidden, and its start button opens the
 * plan page. The before-hook resets the user flags, and the test then overrides two of them before
 * launching through Host.
 */
package com.calbedor.bloodpressuretracker.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GuidelineActivityTest {
    @Before
    public void newUser() {
        Host.newUser();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void splashCaseEightShowsTheGuidelineWhoseStartOpensThePlanPage() throws Exception {
        // The Remote Config stand-in answers from its defaults; the Application reloads them when it starts.
        Field defaults = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        defaults.setAccessible(true);
        ((Map<String, String>) defaults.get(FirebaseRemoteConfig.getInstance())).put("BIG_SUBSCRIPTION_SPLASH_CASE", "{\"case\":8}");
        // Not a first install and policy already agreed, which is why confirmPolicyLayout is
        // expected to be GONE.
        PageMultiDexApplication.getPrefManager().setFirstInstallApp(false);
        PageMultiDexApplication.getPrefManager().setPolicyAgreed(true);
        Host.launch();
        // Ten seconds of main-looper time let the launcher activity's scheduled steps run until it
        // starts the next screen.
        Host.idle(10);
        Activity guideline = Host.next();
        assertEquals(GuidelineActivity.class, guideline.getClass());
        assertEquals(View.GONE, guideline.findViewById(R.id.confirmPolicyLayout).getVisibility());
        Host.tap(guideline.findViewById(R.id.btnStart));
        // Host.next builds whatever activity was started last, here by the start button.
        assertEquals(SubSplashChoosePlanActivity.class, Host.next().getClass());
    }
}
