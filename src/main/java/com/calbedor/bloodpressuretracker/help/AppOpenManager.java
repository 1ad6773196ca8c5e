package com.calbedor.bloodpressuretracker.help;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.ui.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads and shows the app open ad: at the splash on request, and when the app comes back to the
 * foreground (if open ads are on, ads are shown, the page allows it and today's count is under
 * BIG_OPEN_ADS_LIMIT).
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private final Application application;
    private AppOpenAd appOpenAd = null;
    private boolean isShowingAd = false;
    private Activity currentActivity;
    private int startedActivities = 0;
    private boolean changingConfigurations = false;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * False while an ad is on screen, so it is not shown twice.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && !isShowingAd;
    }

    public void fetchAd() {
        String adUnitId = PageMultiDexApplication.BIG_OPEN_ADS_ID;
        FirebaseUtil.logEventAdsRequest(adUnitId, Constants.AD_TYPE_APP_OPEN);
        AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                FirebaseUtil.logEventLoadAdsError(adUnitId, Constants.AD_TYPE_APP_OPEN, Constants.AD_STATUS_SUCCESS, "", "");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                FirebaseUtil.logEventLoadAdsError(adUnitId, Constants.AD_TYPE_APP_OPEN, Constants.AD_STATUS_ERROR,
                        error.getMessage(), String.valueOf(error.getCode()));
            }
        });
    }

    /**
     * onShowAdComplete runs exactly once: when the ad is dismissed or fails to show, or at once
     * when there is no ad to show.
     */
    public void showAdIfAvailable(OnShowAdCompleteListener listener) {
        if (!isAdAvailable() || currentActivity == null) {
            listener.onShowAdComplete();
            return;
        }
        AppOpenAd ad = appOpenAd;
        isShowingAd = true;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                PageMultiDexApplication.getPrefManager().setCountShowOpenAds(
                        PageMultiDexApplication.getPrefManager().getCountShowOpenAds() + 1);
            }

            @Override
            public void onAdImpression() {
                FirebaseUtil.logEventAdsImpression(ad.getAdUnitId(), Constants.AD_TYPE_APP_OPEN);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                finishShow(listener);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                finishShow(listener);
            }
        });
        ad.show(currentActivity);
    }

    private void finishShow(OnShowAdCompleteListener listener) {
        appOpenAd = null;
        isShowingAd = false;
        listener.onShowAdComplete();
        // The next ad is loaded only while today's count is under the limit.
        if (PageMultiDexApplication.getPrefManager().getCountShowOpenAds() < PageMultiDexApplication.BIG_OPEN_ADS_LIMIT) {
            fetchAd();
        }
    }

    /**
     * Called when the app comes back to the foreground. The splash shows its own open ad. The
     * page key is the foreground activity's class name.
     */
    private void showAdOnForeground(Activity activity) {
        if (activity instanceof SplashActivity) {
            return;
        }
        if (PageMultiDexApplication.isOpenAds() && PageMultiDexApplication.isShowAds()
                && PageMultiDexApplication.getOpenAdsByPage(activity.getClass().getSimpleName()).equals("yes")
                && PageMultiDexApplication.getPrefManager().getCountShowOpenAds() < PageMultiDexApplication.BIG_OPEN_ADS_LIMIT) {
            showAdIfAvailable(() -> {
            });
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
        // A restart for a configuration change (such as rotation) is not a return to the app.
        if (startedActivities++ == 0 && !changingConfigurations) {
            showAdOnForeground(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        changingConfigurations = activity.isChangingConfigurations();
        startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
