/*
 * Checks the remote-config readers in PageMultiDexApplication. With no server, the config defaults
 * match the compiled BIG_ fields and every reader returns its fallback. The same fallbacks must
 * come back when malformed values are planted in the config's defaults by reflection.
 */
package com.calbedor.bloodpressuretracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    /**
     * What every reader gives on the defaults and on anything it cannot use.
     */
    private static void assertFallbacks() {
        assertEquals(3, PageMultiDexApplication.getSplashSubscriptionCase());
        assertEquals("sub_splash_page", PageMultiDexApplication.getSplashSubscriptionPage());
        assertEquals("sub_splash_choose_a_plan", PageMultiDexApplication.getSplashSubscriptionStyle());
        for (String button : new String[]{"btn_add_record", "btn_month", "btn_year"}) {
            assertEquals("hybrid", PageMultiDexApplication.getSubscriptionFunctionCase(button));
            assertEquals("sub_splash_page", PageMultiDexApplication.getSubscriptionFunctionPage(button));
            assertEquals("sub_splash_choose_a_plan", PageMultiDexApplication.getSubscriptionFunctionStyle(button));
            assertEquals(3, PageMultiDexApplication.getNumberFreeTrialFunction(button));
            assertEquals(3, PageMultiDexApplication.getNumberHybridReward(button));
        }
        assertEquals("yes", PageMultiDexApplication.getIntersFromPageToPage("all_page_tracker_page"));
        assertEquals("yes", PageMultiDexApplication.getOpenAdsByPage("MainActivity"));
    }

    @Test
    public void readersOnTheDefaultsGiveTheCodesOwnValues() throws Exception {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // No server: the fetch fails and the compiled fields stay; the XML carries the same values.
        assertFalse(PageMultiDexApplication.INITIALED_REMOTE_CONFIG);
        // Every public field named BIG_ must match the config key of the same name; String.valueOf
        // lets numeric and boolean fields compare as text.
        for (Field field : PageMultiDexApplication.class.getFields()) {
            if (field.getName().startsWith("BIG_")) {
                assertEquals(field.getName(), String.valueOf(field.get(null)), config.getString(field.getName()));
            }
        }
        // These two values sit under keys that differ from their field names.
        assertEquals(PageMultiDexApplication.SUBSCRIPTION_OLD_SKU, config.getString("BIG_SUBSCRIPTION_OLD_SKU"));
        assertEquals(PageMultiDexApplication.BIG_REWARDED_ADS_ID, config.getString("REWARD_ADS_ID"));
        assertEquals("", config.getString("BIG_NATIVE_CASE"));
        assertFallbacks();
        // The member flag is cleared first so the ad check does not see one left by another test.
        PageMultiDexApplication.setVipMember(false);
        assertTrue(PageMultiDexApplication.isShowAdsToMainActivity());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void readersFallBackOnBadJson() throws Exception {
        // Writing into the private defaults map makes getString return the planted values without
        // a fetch.
        Field field = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        field.setAccessible(true);
        Map<String, String> values = (Map<String, String>) field.get(FirebaseRemoteConfig.getInstance());
        // Cut-off JSON, a plain string where an object is due, a null case, a bare word and an
        // empty value must all leave the readers on their fallbacks.
        values.put("BIG_SUBSCRIPTION_SPLASH_CASE", "{\"case\":");
        values.put("BIG_SUBSCRIPTION_FUNCTION_CASE", "{\"btn_add_record\":\"hybrid\",\"btn_month\":{\"case\":null}}");
        values.put("BIG_INTERN_CASE", "yes");
        values.put("BIG_OPEN_ADS_SHOW", "");
        assertFallbacks();
    }
}
