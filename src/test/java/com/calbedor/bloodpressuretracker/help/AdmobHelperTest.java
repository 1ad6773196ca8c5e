/*
 * Checks AdmobHelper and the app's open ad where the test expects no ad to load. Every format is
 * requested and none becomes ready. The banner and native slots hide, the native replacement view
 * shows, and each show call ends in exactly one failure or done callback. A second test takes the
 * device offline so the native request registers a NetworkChangeReceiver. It then restores the
 * network, checks that the receiver retries, and checks that destroying the activity unregisters
 * it.
 */
package com.calbedor.bloodpressuretracker.help;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.receivers.NetworkChangeReceiver;
import com.google.android.gms.ads.rewarded.RewardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdmobHelperTest {

    /**
     * Runs every task already due on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyShowEndsInOneFailureAndTheSlotsHideWhenNoAdLoads() {
        // Clears the member flag so ads are requested.
        PageMultiDexApplication.setVipMember(false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdmobHelper ads = AdmobHelper.getInstance();
        // Lets work posted while the activity and helper were created run before any request.
        idle();
        assertTrue(PageMultiDexApplication.isShowAds());
        ads.loadInterstitialAds(PageMultiDexApplication.BIG_INTERN_ADS_ID, true);
        ads.loadRewardAds(activity);
        PageMultiDexApplication.fetchAd();
        FrameLayout banner = new FrameLayout(activity);
        FrameLayout nativeSlot = new FrameLayout(activity);
        View replaceView = new View(activity);
        // The replacement view starts hidden, so its showing afterwards comes from the failed
        // native load.
        replaceView.setVisibility(View.GONE);
        ads.loadBannerAds(activity, banner, PageMultiDexApplication.BIG_BANNER_ADS_ID);
        ads.initNativeAds(activity, PageMultiDexApplication.BIG_NATIVE_ADS_TRACKER_ID, Constants.NATIVE_LAYOUT_SMALL, nativeSlot, replaceView);
        idle();
        // No interstitial, rewarded or open ad is ready once the loads are drained.
        assertFalse(ads.canShowInterstitialAds() || ads.canShowRewardAds() || PageMultiDexApplication.isAdAvailable());
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, nativeSlot.getVisibility());
        assertEquals(View.VISIBLE, replaceView.getVisibility());

        // closed, failed, impression (interstitial); rewarded, failed, impression (reward); open ad done
        int[] calls = new int[7];
        ads.showInterstitialAds(new AdmobHelper.AdCloseListener() {
            @Override public void onAdClosed() { calls[0]++; }
            @Override public void onAdFailedToLoad() { calls[1]++; }
            @Override public void onAdImpression() { calls[2]++; }
        }, activity);
        ads.showRewardAds(activity, new AdmobHelper.AdRewardedListener() {
            @Override public void onAdRewarded(RewardItem rewardItem) { calls[3]++; }
            @Override public void onAdFailedToLoad() { calls[4]++; }
            @Override public void onAdImpression() { calls[5]++; }
        });
        PageMultiDexApplication.showAdIfAvailable(() -> calls[6]++);
        idle();
        // Only the failure callbacks fire, each once, plus the open ad's done callback; nothing
        // closes, rewards or records an impression.
        assertArrayEquals(new int[]{0, 1, 0, 0, 1, 0, 1}, calls);
    }

    @Test
    public void offlineNativeSlotLoadsWhenTheNetworkReturns() {
        PageMultiDexApplication.setVipMember(false);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        idle();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept to be restored later; a null active network reads as
        // offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FrameLayout nativeSlot = new FrameLayout(activity);
        View replaceView = new View(activity);
        AdmobHelper.getInstance().initNativeAds(activity, PageMultiDexApplication.BIG_NATIVE_ADS_ID, Constants.NATIVE_LAYOUT_SMALL, nativeSlot, replaceView);
        // Offline, the slot is hidden and a NetworkChangeReceiver waits on the application.
        assertEquals(View.GONE, nativeSlot.getVisibility());
        assertTrue(shadowOf(activity.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver instanceof NetworkChangeReceiver));

        // Back online: the receiver requests an ad; its failure shows the replacement view again.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The view is hidden again, so showing it can only come from the retried load's failure.
        replaceView.setVisibility(View.GONE);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(View.VISIBLE, replaceView.getVisibility());

        // Destroying the activity unregisters the receiver.
        controller.destroy();
        assertFalse(shadowOf(activity.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver instanceof NetworkChangeReceiver));
    }
}
