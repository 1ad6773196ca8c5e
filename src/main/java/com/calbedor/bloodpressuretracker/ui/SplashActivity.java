/*
 * Shows the splash screen and then picks the next screen, either once remote config, ad setup and
 * billing are ready or when a countdown runs out. A CountDownTimer ticks about once a second. Each
 * tick starts billing once remote config has loaded and preloads native, reward, interstitial and
 * app-open ads for non-VIP users. It then routes early when the target's conditions hold, and
 * cancels the timer after it does. onFinish routes without waiting for ads and falls back to
 * ad-free screens. The initialed* flags are shared by both callbacks, so each load and init runs
 * at most once per splash.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.databinding.ActivitySplashBinding;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.AppOpenManager;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.help.Utils;
import com.calbedor.bloodpressuretracker.inapp.billing.BillingClientLifecycle;
import com.calbedor.bloodpressuretracker.inapp.billing.BillingInAppClientLifecycle;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Date;

public class SplashActivity extends BaseActivity {

    private CountDownTimer mCountDownTimer;

    /**
     * Gates routing in onTick: no screen is chosen on a tick until billing has been started, which
     * itself waits for remote config.
     */
    private boolean initialedBilling = false;
    private boolean initialedAds = false;
    private boolean initialedOpenAds = false;
    private boolean initialedNativeAds = false;
    private boolean initialedNativeAdsExit = false;
    private boolean initialedRewardAds = false;
    /**
     * Set when a tick starts showing an app-open ad. Later ticks skip a second show, and the last
     * branch of onFinish does not navigate on its own while that ad's listener is still due to
     * navigate.
     */
    private boolean isShowingAd = false;
    /**
     * Screen requested through notification extras, computed once in onCreate; null for a normal
     * launch.
     */
    private Intent intentWillCome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.calbedor.bloodpressuretracker.databinding.ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        ButterKnife.bind(this);

        FirebaseUtil.logEventScreenView("splash_page", "screen");

        // Dates are compared as dd/MM/yyyy strings. On the first launch of a new day the stored
        // date is updated and the app-open ad count is reset to 0, so BIG_OPEN_ADS_LIMIT applies
        // per calendar day.
        if (!PageMultiDexApplication.getPrefManager().getCurrentDate().equals(Utils.convertDateToString(new Date(), "dd/MM/yyyy"))) {
            PageMultiDexApplication.getPrefManager().setCurrentDate(Utils.convertDateToString(new Date(), "dd/MM/yyyy"));
            PageMultiDexApplication.getPrefManager().setCountShowOpenAds(0);
        }

        // Both flags are set to true on every splash launch, whatever they held before.
        PageMultiDexApplication.getPrefManager().setFirstRunApp(true);
        PageMultiDexApplication.getPrefManager().setFirstTimeLaunch(true);

        intentWillCome = getIntentWillCome();

        // The VIP flag is read before billing is started here, so it reflects the value the
        // application held at launch. VIP users wait at most 4000 ms and others up to 10000 ms to
        // give ads time to load.
        long startUpTime = 4000;
        if (!PageMultiDexApplication.isVipMember()) {
            startUpTime = 10000;
        }
        startTimer(startUpTime);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops later ticks or onFinish from starting activities after this activity is
        // gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes this activity and those below it in the task, so back exits the app instead of
        // leaving a half-routed splash.
        finishAffinity();
    }

    private void initBilling() {
        // Create the BillingClientLifecycle to keep track of the purchases and become a
        // LifecycleObserver and add it to the Lifecycle.
        BillingClientLifecycle billingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingLifecycle);

        BillingInAppClientLifecycle billingInAppClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingInAppClientLifecycle();
        getLifecycle().addObserver(billingInAppClientLifecycle);

        // VIP is recomputed as an active subscription on the device or a stored lifetime purchase.
        // If this turns VIP on, later ticks stop at the VIP check, so only onFinish routes.
        BillingViewModel billingViewModel = ViewModelProviders.of(this).get(BillingViewModel.class);
        PageMultiDexApplication.setVipMember(billingViewModel.deviceHasSubscription()
                || PageMultiDexApplication.getPrefManager().boughtLifetime());
    }

    private void startTimer(long startUpTime) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Ticks every 1000 ms until startUpTime elapses; onFinish runs only if no tick called
        // cancel() first.
        mCountDownTimer = new CountDownTimer(startUpTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Billing waits for remote config; if the config never arrives, onFinish starts
                // billing instead.
                if (PageMultiDexApplication.INITIALED_REMOTE_CONFIG && !initialedBilling) {
                    initialedBilling = true;
                    initBilling();
                }
                if (PageMultiDexApplication.isVipMember()) {
                    return;
                }
                // Ad loads and routing both wait until the ad SDK and remote config are ready. If
                // either never becomes ready, routing happens only in onFinish.
                if (!AdmobHelper.getInstance().isInitSuccess() || !PageMultiDexApplication.INITIALED_REMOTE_CONFIG) {
                    return;
                }

                // Each preload runs once per splash, and only when its case is "preload" and no ad
                // of that kind is ready yet. The exit-native check reads a static field instead of
                // remote config.
                if (FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_CASE").equals("preload") && !AdmobHelper.getInstance().canShowNativeAds() && !initialedNativeAds) {
                    initialedNativeAds = true;
                    AdmobHelper.getInstance().loadNativeAds(PageMultiDexApplication.getGlobalContext(), PageMultiDexApplication.BIG_NATIVE_ADS_ID);
                }

                if (PageMultiDexApplication.BIG_NATIVE_ADS_EXIT_CASE.equals("preload") && !AdmobHelper.getInstance().canShowNativeAds() && !initialedNativeAdsExit) {
                    initialedNativeAdsExit = true;
                    AdmobHelper.getInstance().loadNativeAdsExit(PageMultiDexApplication.getGlobalContext(), PageMultiDexApplication.BIG_NATIVE_ADS_EXIT_ID);
                }

                if (FirebaseRemoteConfig.getInstance().getString("BIG_REWARD_CASE").equals("preload") && !AdmobHelper.getInstance().canShowRewardAds() && !initialedRewardAds) {
                    initialedRewardAds = true;
                    AdmobHelper.getInstance().loadRewardAds(PageMultiDexApplication.getGlobalContext());
                }

                // The interstitial unit depends on the subscription case. Cases 1, 4 and 9, and
                // case 7 once the policy is agreed, use BIG_INTERN_ADS_ID. All others, such as
                // case 7 before agreement, use the splash unit.
                if (!AdmobHelper.getInstance().canShowInterstitialAds() && !initialedAds) {
                    initialedAds = true;
                    if (PageMultiDexApplication.getSplashSubscriptionCase() == 1 || PageMultiDexApplication.getSplashSubscriptionCase() == 4
                            || (PageMultiDexApplication.getPrefManager().policyAgreed() && PageMultiDexApplication.getSplashSubscriptionCase() == 7)
                            || PageMultiDexApplication.getSplashSubscriptionCase() == 9) {
                        AdmobHelper.getInstance().loadInterstitialAds(PageMultiDexApplication.BIG_INTERN_ADS_ID, true);
                    } else {
                        AdmobHelper.getInstance().loadInterstitialAds(PageMultiDexApplication.BIG_INTERN_SPLASH_ADS_ID, true);
                    }
                }

                // An app-open ad is fetched once when none is cached, either while today's shown
                // count is under BIG_OPEN_ADS_LIMIT or for cases 6 to 12, which ignore the limit.
                if (!PageMultiDexApplication.isAdAvailable() && !initialedOpenAds && (PageMultiDexApplication.getPrefManager().getCountShowOpenAds() < PageMultiDexApplication.BIG_OPEN_ADS_LIMIT
                        || PageMultiDexApplication.getSplashSubscriptionCase() == 6 || PageMultiDexApplication.getSplashSubscriptionCase() == 7
                        || PageMultiDexApplication.getSplashSubscriptionCase() == 8 || PageMultiDexApplication.getSplashSubscriptionCase() == 9
                        || PageMultiDexApplication.getSplashSubscriptionCase() == 10 || PageMultiDexApplication.getSplashSubscriptionCase() == 11
                        || PageMultiDexApplication.getSplashSubscriptionCase() == 12)) {
                    initialedOpenAds = true;
                    PageMultiDexApplication.fetchAd();
                }

                // A first install goes to language setup. An agreed policy leads to the
                // notification screen or a case-based screen, and otherwise the policy screen
                // opens. Cases 2, 3 and 5 wait for an interstitial and cases 6 to 12 wait for an
                // app-open ad. A case outside 1 to 12 never routes here and is left to onFinish.
                if (initialedBilling) {
                    if (PageMultiDexApplication.getPrefManager().isFirstInstallApp()) {
                        startSetupLanguageActivity();
                        // cancel() after starting a screen stops further ticks and keeps onFinish
                        // from routing a second time.
                        cancel();
                    } else if (PageMultiDexApplication.getPrefManager().policyAgreed()) {
                        if (intentWillCome != null) {
                            startActivity(intentWillCome);
                            finish();
                            cancel();
                        } else {
                            if (PageMultiDexApplication.getSplashSubscriptionCase() == 1) {
                                startMainActivity();
                                cancel();
                            } else if (PageMultiDexApplication.getSplashSubscriptionCase() == 2) {
                                if (AdmobHelper.getInstance().canShowInterstitialAds()) {
                                    startMainActivityWithAds();
                                    cancel();
                                }
                            } else if (PageMultiDexApplication.getSplashSubscriptionCase() == 3 || PageMultiDexApplication.getSplashSubscriptionCase() == 5) {
                                if (AdmobHelper.getInstance().canShowInterstitialAds()) {
                                    startBillingSplashActivityWithAds();
                                    cancel();
                                }
                            } else if (PageMultiDexApplication.getSplashSubscriptionCase() == 4) {
                                startBillingSplashActivity();
                                cancel();
                            } else if (PageMultiDexApplication.getSplashSubscriptionCase() == 6 || PageMultiDexApplication.getSplashSubscriptionCase() == 7
                                    || PageMultiDexApplication.getSplashSubscriptionCase() == 8 || PageMultiDexApplication.getSplashSubscriptionCase() == 9
                                    || PageMultiDexApplication.getSplashSubscriptionCase() == 10 || PageMultiDexApplication.getSplashSubscriptionCase() == 11
                                    || PageMultiDexApplication.getSplashSubscriptionCase() == 12) {
                                // The timer is cancelled only inside the completion callback, so
                                // ticks keep running while the ad is on screen; isShowingAd keeps
                                // them from showing it again.
                                if (PageMultiDexApplication.isAdAvailable() && !isShowingAd) {
                                    isShowingAd = true;
                                    PageMultiDexApplication.showAdIfAvailable(new AppOpenManager.OnShowAdCompleteListener() {
                                        @Override
                                        public void onShowAdComplete() {
                                            // After the app-open ad, cases 9 and 11 open the
                                            // billing splash and every other case opens the
                                            // guideline screen.
                                            if (PageMultiDexApplication.getSplashSubscriptionCase() == 9 || PageMultiDexApplication.getSplashSubscriptionCase() == 11) {
                                                startBillingSplashActivity();
                                            } else {
                                                startGuidelineActivity();
                                            }
                                            cancel();
                                        }
                                    });
                                }
                            }
                        }
                    } else {
                        startPolicyActivity();
                        cancel();
                    }
                }
            }

            @Override
            public void onFinish() {

                // Billing is started even if remote config never loaded, so the VIP flag is
                // computed before the final routing.
                if (!initialedBilling) {
                    initialedBilling = true;
                    initBilling();
                }

                if (PageMultiDexApplication.getPrefManager().isFirstInstallApp()) {
                    startSetupLanguageActivity();
                } else if (PageMultiDexApplication.getPrefManager().policyAgreed()) {
                    // Unlike the tick path, a VIP user goes straight to the main screen here,
                    // ahead of any screen requested by a notification.
                    if (PageMultiDexApplication.isVipMember()) {
                        startMainActivity();
                    } else if (intentWillCome != null) {
                        startActivity(intentWillCome);
                        finish();
                    } else if (PageMultiDexApplication.getSplashSubscriptionCase() == 1) {
                        startMainActivity();
                    } else if (PageMultiDexApplication.getSplashSubscriptionCase() == 2) {
                        // When an interstitial is not ready in time, the same target opens without
                        // an ad instead of waiting.
                        if (AdmobHelper.getInstance().canShowInterstitialAds()) {
                            startMainActivityWithAds();
                        } else {
                            startMainActivity();
                        }
                    } else if (PageMultiDexApplication.getSplashSubscriptionCase() == 3 || PageMultiDexApplication.getSplashSubscriptionCase() == 5) {
                        if (AdmobHelper.getInstance().canShowInterstitialAds()) {
                            startBillingSplashActivityWithAds();
                        } else {
                            startBillingSplashActivity();
                        }
                    } else if (PageMultiDexApplication.getSplashSubscriptionCase() == 4) {
                        startBillingSplashActivity();
                    } else if (PageMultiDexApplication.isAdAvailable()) {
                        PageMultiDexApplication.showAdIfAvailable(new AppOpenManager.OnShowAdCompleteListener() {
                            @Override
                            public void onShowAdComplete() {
                                if (PageMultiDexApplication.getSplashSubscriptionCase() == 9 || PageMultiDexApplication.getSplashSubscriptionCase() == 11) {
                                    startBillingSplashActivity();
                                } else {
                                    startGuidelineActivity();
                                }
                            }
                        });
                    } else if (!isShowingAd) {
                        if (PageMultiDexApplication.getSplashSubscriptionCase() == 9 || PageMultiDexApplication.getSplashSubscriptionCase() == 11) {
                            startBillingSplashActivity();
                        } else {
                            startGuidelineActivity();
                        }
                    }
                } else {
                    startPolicyActivity();
                }
            }
        }.start();
    }

    /**
     * Each screen that the splash opens takes its place, so back never returns to a splash whose
     * countdown has ended.
     */
    @Override
    public void startBillingSplashActivity() {
        // Finishing after the base call replaces the splash with the billing screen, matching the
        // other start helpers.
        super.startBillingSplashActivity();
        finish();
    }

    private void startSetupLanguageActivity() {
        Intent intent = new Intent(SplashActivity.this, LocaleActivity.class);
        startActivity(intent);
        finish();
    }

    private void startPolicyActivity() {
        Intent intent = new Intent(SplashActivity.this, PolicyActivity.class);
        startActivity(intent);
        finish();
    }


    private void startGuidelineActivity() {
        Intent intent = new Intent(SplashActivity.this, GuidelineActivity.class);
        startActivity(intent);
        finish();
    }

    private void startMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void startMainActivityWithAds() {
        // Both the close and the load-failure callbacks open the main screen, so navigation
        // happens whether or not the ad appears; impressions are ignored.
        AdmobHelper.getInstance().showInterstitialAds(new AdmobHelper.AdCloseListener() {
            @Override
            public void onAdClosed() {
                startMainActivity();
            }

            @Override
            public void onAdFailedToLoad() {
                startMainActivity();
            }

            @Override
            public void onAdImpression() {

            }
        }, SplashActivity.this);
    }

    private void startBillingSplashActivityWithAds() {
        // The same pattern leads to the billing splash, so a failed interstitial still moves the
        // user on.
        AdmobHelper.getInstance().showInterstitialAds(new AdmobHelper.AdCloseListener() {
            @Override
            public void onAdClosed() {
                startBillingSplashActivity();
            }

            @Override
            public void onAdFailedToLoad() {
                startBillingSplashActivity();
            }

            @Override
            public void onAdImpression() {

            }
        }, SplashActivity.this);
    }

    private Intent getIntentWillCome() {
        Intent intent = getIntent();
        String subscriptionPage = "";
        String subscriptionStyle = "";
        // Only extras with notification_subs set to true produce a target; any other launch
        // returns null and routing falls to the subscription case.
        if (intent != null && intent.getExtras() != null) {
            boolean fromNotification = false;
            try {
                if (intent.getExtras().getBoolean("notification_subs")) {
                    fromNotification = true;
                    // A missing page becomes an empty string and a missing style becomes
                    // "custom_sub". Neither matches a specific branch below, so both end at the
                    // free-trial screen.
                    subscriptionPage = intent.getExtras().getString("subscription_page") != null ?
                            intent.getExtras().getString("subscription_page") : "";
                    subscriptionStyle = intent.getExtras().getString("subscription_style") != null ?
                            intent.getExtras().getString("subscription_style") : "custom_sub";
                }
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
                return null;
            }
            if (fromNotification) {
                // Records the notification page as the purchase source for later purchase logging.
                PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM = "notification_page";
                // The page value takes priority. "sub_notification_page" opens the custom
                // subscription screen whatever the style, and the style is checked only otherwise.
                if (subscriptionPage.equals("sub_notification_page")) {
                    return new Intent(SplashActivity.this, SubCustomActivity.class);
                } else if (subscriptionStyle.equals("sub_splash_lifetime")) {
                    return new Intent(SplashActivity.this, SubSplashLifetimeActivity.class);
                } else if (subscriptionStyle.equals("sub_splash_choose_a_plan")) {
                    return new Intent(SplashActivity.this, SubSplashChoosePlanActivity.class);
                } else {
                    return new Intent(SplashActivity.this, SubSplashFreeTrialActivity.class);
                }
            }
        }
        return null;
    }
}
