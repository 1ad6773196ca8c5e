/*
 * Keeps one shared instance that holds at most one ready interstitial, one rewarded ad and two
 * preloaded native ads between screens. It fills banner and native slots in views the caller
 * passes in. Each full-screen ad is taken out of its field before it is shown, so a loaded ad is
 * shown at most once, and the matching canShow check is false until the next load completes.
 * Native slots use a preloaded ad first, then request a new one; a slot opened offline waits on a
 * NetworkChangeReceiver. Requests, load results and impressions are logged through FirebaseUtil.
 */
package com.calbedor.bloodpressuretracker.help;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.receivers.NetworkChangeReceiver;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads, keeps and shows the app's ads. Every show call ends in exactly one listener callback, so a
 * screen waiting on it always moves on. Ad containers are hidden (GONE) when ads are off or no ad
 * loads.
 */
public class AdmobHelper {

    /**
     * Created by getInstance on first use; all ad state below lives in this one object.
     */
    private static AdmobHelper instance;

    /**
     * Set only from the MobileAds initialization callback, so it stays false until the SDK reports
     * back.
     */
    private boolean initSuccess = false;

    private InterstitialAd interstitialAd;
    /**
     * Overwritten by each successful interstitial load, so the most recently loaded ad decides
     * whether showing it triggers a reload.
     */
    private boolean reloadInterstitialAfterShow = false;
    /**
     * Time the last interstitial actually reached the screen; it stays 0 until then, so the first
     * elapsed-time check measures from the epoch.
     */
    private long lastInterstitialShownTime = 0;

    private RewardedAd rewardedAd;

    // Native ads preloaded at the splash, kept until a screen shows them.
    private NativeAd preloadedNativeAd;
    /**
     * Kept apart from preloadedNativeAd, so ordinary native slots cannot use up the exit dialog's
     * preload.
     */
    private NativeAd preloadedNativeAdExit;

    /**
     * The first call creates the instance and later calls return the same one, so ads loaded at
     * the splash are seen by every screen.
     */
    public static AdmobHelper getInstance() {
        if (instance == null) {
            instance = new AdmobHelper();
        }
        return instance;
    }

    private AdmobHelper() {
    }

    /**
     * onAdFailedToLoad also stands for the not-shown cases in showInterstitialAds: ads off, no ad
     * kept, or too soon.
     */
    public interface AdCloseListener {
        void onAdClosed();

        void onAdFailedToLoad();

        void onAdImpression();
    }

    /**
     * onAdImpression may come first; onAdRewarded or onAdFailedToLoad is the final answer.
     */
    public interface AdRewardedListener {
        void onAdImpression();

        void onAdRewarded(RewardItem rewardItem);

        void onAdFailedToLoad();
    }

    public void init(Context context) {
        // Only success is recorded; the status passed to the callback is not inspected.
        MobileAds.initialize(context, initializationStatus -> initSuccess = true);
    }

    public boolean isInitSuccess() {
        return initSuccess;
    }

    /**
     * Reports only the general preload; the exit preload is not counted here.
     */
    public boolean canShowNativeAds() {
        return preloadedNativeAd != null;
    }

    public boolean canShowRewardAds() {
        return rewardedAd != null;
    }

    public boolean canShowInterstitialAds() {
        return interstitialAd != null;
    }

    /**
     * Loads one interstitial and keeps it. With reloadAfterShow the next one (the regular
     * interstitial unit) is requested as soon as this one has been shown.
     */
    public void loadInterstitialAds(String adUnitId, boolean reloadAfterShow) {
        // Each call logs one request; when the load ends, a loaded or failed event follows for the
        // same unit and type.
        logRequest(adUnitId, Constants.AD_TYPE_INTERSTITIAL);
        InterstitialAd.load(PageMultiDexApplication.getGlobalContext(), adUnitId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // A new ad replaces any kept one that has not been shown yet.
                        interstitialAd = ad;
                        reloadInterstitialAfterShow = reloadAfterShow;
                        logLoaded(adUnitId, Constants.AD_TYPE_INTERSTITIAL);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // On failure any previously kept ad stays in place, and nothing retries.
                        logFailed(adUnitId, Constants.AD_TYPE_INTERSTITIAL, error);
                    }
                });
    }

    /**
     * Shows the kept interstitial when ads are on and BIG_INTERN_FREQUENCY ms have passed since the
     * last one. Otherwise onAdFailedToLoad runs at once.
     */
    public void showInterstitialAds(AdCloseListener listener, Activity activity) {
        // Elapsed time is measured from the last on-screen show. For example, with a frequency of
        // 30000 ms and a show 10000 ms ago, 10000 < 30000 makes the call too soon.
        boolean tooSoon = System.currentTimeMillis() - lastInterstitialShownTime < PageMultiDexApplication.BIG_INTERN_FREQUENCY;
        if (!PageMultiDexApplication.isShowAds() || interstitialAd == null || tooSoon) {
            listener.onAdFailedToLoad();
            return;
        }
        // The field is cleared before show, so a second call, during or after this show, finds no
        // ad and fails at once instead of showing the same ad twice.
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // The gap starts only when content actually appears, so an ad that fails to show
                // does not delay the next one.
                lastInterstitialShownTime = System.currentTimeMillis();
            }

            @Override
            public void onAdImpression() {
                FirebaseUtil.logEventAdsImpression(ad.getAdUnitId(), Constants.AD_TYPE_INTERSTITIAL);
                listener.onAdImpression();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // The reload request starts before the listener runs, so it is already in flight
                // by the time the screen moves on.
                reloadInterstitial();
                listener.onAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                reloadInterstitial();
                listener.onAdFailedToLoad();
            }
        });
        ad.show(activity);
    }

    /**
     * The follow-up load always uses BIG_INTERSTITIAL_ADS_ID with reload on, whatever unit the
     * shown ad came from, so each later show keeps the chain going.
     */
    private void reloadInterstitial() {
        if (reloadInterstitialAfterShow) {
            loadInterstitialAds(PageMultiDexApplication.BIG_INTERSTITIAL_ADS_ID, true);
        }
    }

    /**
     * Nothing reloads a rewarded ad after it is shown; the caller must call this again for the
     * next one.
     */
    public void loadRewardAds(Context context) {
        String adUnitId = PageMultiDexApplication.BIG_REWARDED_ADS_ID;
        logRequest(adUnitId, Constants.AD_TYPE_REWARD);
        RewardedAd.load(context, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                logLoaded(adUnitId, Constants.AD_TYPE_REWARD);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                logFailed(adUnitId, Constants.AD_TYPE_REWARD, error);
            }
        });
    }

    /**
     * Shows the kept rewarded ad. When it closes, onAdRewarded runs if the reward was earned,
     * otherwise onAdFailedToLoad, which is also the answer when no ad is kept.
     */
    public void showRewardAds(Activity activity, AdRewardedListener listener) {
        if (rewardedAd == null) {
            listener.onAdFailedToLoad();
            return;
        }
        RewardedAd ad = rewardedAd;
        // Taken out of the field at once, so canShowRewardAds is false until another load
        // completes. Unlike the other show methods, no ads-enabled check is made here.
        rewardedAd = null;
        // A one-slot array lets the reward lambda, which can only capture effectively final
        // locals, hand the item over to the dismissal callback.
        final RewardItem[] earned = new RewardItem[1];
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdImpression() {
                FirebaseUtil.logEventAdsImpression(ad.getAdUnitId(), Constants.AD_TYPE_REWARD);
                listener.onAdImpression();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // The outcome is decided at dismissal, not when the reward arrives, so the screen
                // reacts only after the ad has closed.
                if (earned[0] != null) {
                    listener.onAdRewarded(earned[0]);
                } else {
                    listener.onAdFailedToLoad();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                listener.onAdFailedToLoad();
            }
        });
        ad.show(activity, rewardItem -> earned[0] = rewardItem);
    }

    /**
     * Puts an adaptive banner into the container, or into the activity's bannerAdsLayout when the
     * container is null. The container is hidden when ads are off or no banner loads.
     */
    public void loadBannerAds(Activity activity, View container, String adUnitId) {
        // A null container falls back to bannerAdsLayout; with neither present, the call does
        // nothing and logs no request.
        View bannerLayout = container != null ? container : activity.findViewById(R.id.bannerAdsLayout);
        if (bannerLayout == null) {
            return;
        }
        if (!PageMultiDexApplication.isShowAds()) {
            bannerLayout.setVisibility(View.GONE);
            return;
        }
        ViewGroup frame = bannerLayout.findViewById(R.id.banner_container);
        if (frame == null) {
            // Without a banner_container child, the layout itself must be a ViewGroup to hold the
            // AdView, or this cast fails.
            frame = (ViewGroup) bannerLayout;
        }
        // An optional placeholder, hidden once a banner loads; on failure it disappears along with
        // the whole layout.
        View loading = bannerLayout.findViewById(R.id.shimmer_container);

        float density = activity.getResources().getDisplayMetrics().density;
        // Adaptive banners take their width in dp: 1080 px at density 2.75 gives 392.7, which the
        // cast truncates to 392.
        int widthDp = (int) (activity.getResources().getDisplayMetrics().widthPixels / density);
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
                // Until a result arrives, the layout keeps the visibility it already had.
                bannerLayout.setVisibility(View.VISIBLE);
                logLoaded(adUnitId, Constants.AD_TYPE_BANNER);
            }

            @Override
            public void onAdImpression() {
                FirebaseUtil.logEventAdsImpression(adUnitId, Constants.AD_TYPE_BANNER);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                bannerLayout.setVisibility(View.GONE);
                logFailed(adUnitId, Constants.AD_TYPE_BANNER, error);
            }
        });
        // Clearing first keeps repeated calls from stacking AdViews in the same frame.
        frame.removeAllViews();
        frame.addView(adView);
        logRequest(adUnitId, Constants.AD_TYPE_BANNER);
        // The listener was attached before this call, so no load result can arrive unobserved.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The banner of a fragment page: the same banner, in the fragment's own container.
     */
    public void loadBannerFragment(Activity activity, View container, String adUnitId) {
        loadBannerAds(activity, container, adUnitId);
    }

    /**
     * Preloads a native ad (splash), kept for the next native slot that loads.
     */
    public void loadNativeAds(Context context, String adUnitId) {
        // A later preload overwrites a kept one; a failed preload is only logged, since no failure
        // action is passed.
        requestNativeAd(context, adUnitId, ad -> preloadedNativeAd = ad, null);
    }

    /**
     * Preloads the exit dialog's native ad (used when BIG_NATIVE_ADS_EXIT_CASE is "preload").
     */
    public void loadNativeAdsExit(Context context, String adUnitId) {
        requestNativeAd(context, adUnitId, ad -> preloadedNativeAdExit = ad, null);
    }

    /**
     * layoutType picks the layout through nativeLayout and is also handed to the receiver when the
     * device is offline.
     */
    public void initNativeAds(Activity activity, String adUnitId, int layoutType, View container, View replaceView) {
        initNative(activity, adUnitId, layoutType, container, replaceView, nativeLayout(layoutType));
    }

    /**
     * Always uses the language layout; layoutType only reaches the offline receiver.
     */
    public void initNativeAdsLanguage(Activity activity, String adUnitId, int layoutType, View container, View replaceView) {
        initNative(activity, adUnitId, layoutType, container, replaceView, R.layout.native_admob_language);
    }

    /**
     * The exit (and ad dialog) slot shows the ad preloaded at the splash when the exit case is
     * "preload" and one is kept; otherwise it loads like any other slot.
     */
    public void initNativeAdsExit(Activity activity, String adUnitId, int layoutType, View container, View replaceView) {
        if (PageMultiDexApplication.isShowAds() && PageMultiDexApplication.BIG_NATIVE_ADS_EXIT_CASE.equals("preload")
                && preloadedNativeAdExit != null) {
            NativeAd ad = preloadedNativeAdExit;
            // Cleared before use, so the exit preload is shown at most once.
            preloadedNativeAdExit = null;
            showNativeAd(activity, ad, container, replaceView, nativeLayout(layoutType));
            return;
        }
        // Every other case, including ads off, goes through initNative, which hides the slot when
        // ads are off.
        initNative(activity, adUnitId, layoutType, container, replaceView, nativeLayout(layoutType));
    }

    /**
     * Loads a native ad into the container with the given layout (a kept preloaded ad is used
     * first). The container is hidden when ads are off or nothing loads, and replaceView, if
     * given, is shown instead.
     */
    public void loadNativeAds(Activity activity, String adUnitId, View container, View replaceView, int layoutRes) {
        if (!PageMultiDexApplication.isShowAds()) {
            hideNative(container, replaceView);
            return;
        }
        // Whichever slot loads first takes the splash preload; later slots request their own ad.
        if (preloadedNativeAd != null) {
            NativeAd ad = preloadedNativeAd;
            preloadedNativeAd = null;
            showNativeAd(activity, ad, container, replaceView, layoutRes);
            return;
        }
        // Both outcomes act on the given views, so container and replaceView must still be usable
        // when the callback runs.
        requestNativeAd(activity, adUnitId, ad -> showNativeAd(activity, ad, container, replaceView, layoutRes),
                () -> hideNative(container, replaceView));
    }

    /**
     * Loads now when online. Offline, the container is hidden and a NetworkChangeReceiver,
     * registered until the activity is destroyed, loads the ad once the network is back.
     */
    private void initNative(Activity activity, String adUnitId, int layoutType, View container, View replaceView, int layoutRes) {
        if (!PageMultiDexApplication.isShowAds()) {
            hideNative(container, replaceView);
            return;
        }
        // Online slots never register a receiver.
        if (Utils.isNetworkAvailable(activity)) {
            loadNativeAds(activity, adUnitId, container, replaceView, layoutRes);
            return;
        }
        hideNative(container, replaceView);
        NetworkChangeReceiver receiver = new NetworkChangeReceiver(activity, adUnitId, layoutType, container, replaceView);
        // Each offline call registers its own receiver, which stays until the activity is
        // destroyed, even after the ad loads. The activity must implement LifecycleOwner for the
        // cast on the next line.
        activity.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                activity.unregisterReceiver(receiver);
            }
        });
    }

    /**
     * Unknown types fall back to the default native_admob_ad layout.
     */
    private int nativeLayout(int layoutType) {
        if (layoutType == Constants.NATIVE_LAYOUT_SMALL) {
            return R.layout.native_admob_ad_small;
        } else if (layoutType == Constants.NATIVE_LAYOUT_MEDIUM) {
            return R.layout.native_admob_ad_medium;
        } else if (layoutType == Constants.NATIVE_LAYOUT_FULL) {
            return R.layout.native_admob_ad_full;
        }
        return R.layout.native_admob_ad;
    }

    /**
     * onLoaded must be non-null; onFailed may be null, in which case a failure is only logged.
     */
    private void requestNativeAd(Context context, String adUnitId, NativeAd.OnNativeAdLoadedListener onLoaded, Runnable onFailed) {
        logRequest(adUnitId, Constants.AD_TYPE_NATIVE);
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(ad -> {
                    logLoaded(adUnitId, Constants.AD_TYPE_NATIVE);
                    onLoaded.onNativeAdLoaded(ad);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdImpression() {
                        FirebaseUtil.logEventAdsImpression(adUnitId, Constants.AD_TYPE_NATIVE);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        logFailed(adUnitId, Constants.AD_TYPE_NATIVE, error);
                        if (onFailed != null) {
                            onFailed.run();
                        }
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the layout (a NativeAdView root with ad_* child ids; the small layouts have no media
     * view) and puts it into the container, or into its nativeAdsLayout card when it has one.
     */
    private void showNativeAd(Activity activity, NativeAd ad, View container, View replaceView, int layoutRes) {
        // Inflated without a parent. The root must be a NativeAdView, and every ad_* view except
        // ad_media must exist, since they are used without null checks.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(layoutRes, null);
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        ImageView icon = adView.findViewById(R.id.ad_app_icon);
        MediaView media = adView.findViewById(R.id.ad_media);
        TextView price = adView.findViewById(R.id.ad_price);
        TextView store = adView.findViewById(R.id.ad_store);
        TextView advertiser = adView.findViewById(R.id.ad_advertiser);
        RatingBar stars = adView.findViewById(R.id.ad_stars);

        // Each text view is registered with the NativeAdView even when its asset is missing;
        // setText then only hides it.
        setText(headline, ad.getHeadline());
        adView.setHeadlineView(headline);
        setText(body, ad.getBody());
        adView.setBodyView(body);
        setText(callToAction, ad.getCallToAction());
        adView.setCallToActionView(callToAction);
        setText(price, ad.getPrice());
        adView.setPriceView(price);
        setText(store, ad.getStore());
        adView.setStoreView(store);
        setText(advertiser, ad.getAdvertiser());
        adView.setAdvertiserView(advertiser);
        // Icon and rating use GONE rather than INVISIBLE, so their space closes up when the asset
        // is absent.
        if (ad.getIcon() != null) {
            icon.setImageDrawable(ad.getIcon().getDrawable());
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        adView.setIconView(icon);
        if (ad.getStarRating() != null) {
            stars.setRating(ad.getStarRating().floatValue());
            stars.setVisibility(View.VISIBLE);
        } else {
            stars.setVisibility(View.GONE);
        }
        adView.setStarRatingView(stars);
        if (media != null) {
            media.setMediaContent(ad.getMediaContent());
            adView.setMediaView(media);
        }
        // setNativeAd comes after every asset view is registered, so the SDK is handed the
        // complete set.
        adView.setNativeAd(ad);

        // The ad goes into the container's nativeAdsLayout card when there is one, else into the
        // container itself, which must then be a ViewGroup.
        ViewGroup slot = container.findViewById(R.id.nativeAdsLayout);
        if (slot == null) {
            slot = (ViewGroup) container;
        }
        // Old content is removed, so a reused slot holds only one ad.
        slot.removeAllViews();
        slot.addView(adView);
        container.setVisibility(View.VISIBLE);
        if (replaceView != null) {
            replaceView.setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE keeps the missing field's space, so the rest of the layout does not shift.
     */
    private void setText(TextView view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * replaceView is the fallback content shown in the ad's place.
     */
    private void hideNative(View container, View replaceView) {
        container.setVisibility(View.GONE);
        if (replaceView != null) {
            replaceView.setVisibility(View.VISIBLE);
        }
    }

    private void logRequest(String adUnitId, String adType) {
        FirebaseUtil.logEventAdsRequest(adUnitId, adType);
    }

    private void logLoaded(String adUnitId, String adType) {
        // Success and failure share one event, told apart by the status constant; a success
        // carries no message or code.
        FirebaseUtil.logEventLoadAdsError(adUnitId, adType, Constants.AD_STATUS_SUCCESS, "", "");
    }

    private void logFailed(String adUnitId, String adType, LoadAdError error) {
        // The numeric error code is sent as text alongside the message.
        FirebaseUtil.logEventLoadAdsError(adUnitId, adType, Constants.AD_STATUS_ERROR, error.getMessage(),
                String.valueOf(error.getCode()));
    }
}
