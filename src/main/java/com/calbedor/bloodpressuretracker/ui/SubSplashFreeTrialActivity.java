/*
 * Shows a subscription page with a four-page swiper, price labels filled from stored SKU prices,
 * and buttons for a monthly plan and a yearly free-trial plan. A button click waits for its ripple
 * to complete, then asks BillingViewModel.subscribeNow for a SKU. The view model's buyEvent hands
 * back BillingFlowParams, which the observer in initBilling records into static
 * PageMultiDexApplication fields before BillingClientLifecycle launches the purchase. Purchase
 * updates from BillingClientLifecycle go to SubscriptionStatusViewModel for registration. An
 * ACTION_SUCCESSFUL_PURCHASE broadcast, received only between onStart and onStop, marks the user
 * VIP and opens MainActivity.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.databinding.ActivitySubSplashFreeTrialBinding;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.inapp.billing.BillingClientLifecycle;
import com.calbedor.bloodpressuretracker.ui.adapter.ViewPagerAdapter;
import com.calbedor.bloodpressuretracker.ui.fragment.sub.Page01Fragment;
import com.calbedor.bloodpressuretracker.ui.fragment.sub.Page02Fragment;
import com.calbedor.bloodpressuretracker.ui.fragment.sub.Page03Fragment;
import com.calbedor.bloodpressuretracker.ui.fragment.sub.Page04Fragment;

import java.util.List;

public class SubSplashFreeTrialActivity extends BaseSubActivity {

    /**
     * View binding inflated in onCreate; every method that reads views depends on onCreate having
     * set it first.
     */
    private ActivitySubSplashFreeTrialBinding binding;

    /**
     * Billing client held by the application and shared with it, fetched in initBilling and
     * attached as an observer of this activity's lifecycle.
     */
    private BillingClientLifecycle billingClientLifecycle;
    private BillingViewModel billingViewModel;
    private SubscriptionStatusViewModel subscriptionViewModel;
    /**
     * onStop sets this to null, and onStart then builds a new instance.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action is acted on, and the filter built in onStart admits only this same
            // action.
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                buySuccess();
            }
        }
    };

    /**
     * Order matters here: setContentView must come before ButterKnife.bind, which looks up the
     * buttons in the window's decor view, and initView reads the views through the binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySubSplashFreeTrialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ButterKnife.bind(this);

        FirebaseUtil.logEventScreenView("sub_splash_free_trial_page", "screen");
        // The notification_page source also logs a subscription-notification open event, and it
        // makes btnCloseClicked and onBackPressed start MainActivity.
        if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
            FirebaseUtil.logEventOpenSubscriptionNotification("sub_splash_page", "sub_splash_free_trial");
        }

        initView();
        initData();
        initBilling();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregister and drop the receiver so onStart registers a fresh one. The catch absorbs
        // the exception unregisterReceiver throws for a receiver that is not registered.
        if (mBroadcastReceiver != null) {
            try {
                unregisterReceiver(mBroadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBroadcastReceiver = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStop leaves the field null, so each restart builds a fresh receiver with the same
        // logic, while the first start uses the one from the field initializer.
        if (mBroadcastReceiver == null) {
            mBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        buySuccess();
                    }
                }
            };
        }

        // Listen for successful purchases while the page is visible.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver, so the success
        // broadcast has to come from this app itself.
        ContextCompat.registerReceiver(this, mBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Leaving the page sets the application's open-ads flag and stores first-time-launch as false,
     * so the first-launch branch in onBackPressed holds only until this activity has been
     * destroyed once.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PageMultiDexApplication.setOpenAds(true);
        PageMultiDexApplication.getPrefManager().setFirstTimeLaunch(false);
    }

    /**
     * Three outcomes. From a notification, start MainActivity. On first launch, start MainActivity
     * only when the splash subscription case is 3, 4, 8 or 9, and otherwise ignore the press.
     * After first launch, use the default back handling. For example, on first launch with case 5
     * the user stays on this page.
     */
    @Override
    public void onBackPressed() {
        if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
            startMainActivity();
        } else {
            if (PageMultiDexApplication.getPrefManager().isFirstTimeLaunch()) {
                if (PageMultiDexApplication.getSplashSubscriptionCase() == 3
                        || PageMultiDexApplication.getSplashSubscriptionCase() == 4
                        || PageMultiDexApplication.getSplashSubscriptionCase() == 8
                        || PageMultiDexApplication.getSplashSubscriptionCase() == 9) {
                    startMainActivity();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Closing goes through exitPage unless the page was opened from a notification, in which case
     * MainActivity is started instead.
     */
    @OnClick(R.id.btnClose)
    public void btnCloseClicked() {
        FirebaseUtil.logEvent("bp_close_sub_splash");
        if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
            startMainActivity();
        } else {
            exitPage();
        }
    }

    /**
     * The click only installs a ripple-complete listener, so logging and the purchase request run
     * when the ripple finishes rather than on the click itself.
     */
    @OnClick(R.id.btnMonthly)
    public void btnMonthlyClicked() {
        binding.btnMonthly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                FirebaseUtil.logEvent("bp_click_monthly_subscription_splash");
                FirebaseUtil.logEventSelectButton("sub_splash_free_trial_page", "screen", "btn_monthly_subscription");
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_monthly_subscription";
                // The SKU goes to the view model, and its buyEvent, observed in initBilling,
                // carries the resulting flow parameters back to launch billing.
                billingViewModel.subscribeNow(PageMultiDexApplication.BIG_MONTHLY_SPLASH_SKU);
            }
        });
    }

    /**
     * Same pattern as the monthly button, but it records its own button id and requests the yearly
     * free-trial SKU.
     */
    @OnClick(R.id.btnFreeTrial)
    public void btnFreeTrialClicked() {
        binding.btnFreeTrial.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                FirebaseUtil.logEvent("bp_click_free_trial_subscription_splash");
                FirebaseUtil.logEventSelectButton("sub_splash_free_trial_page", "screen", "btn_free_trial_subscription");
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_free_trial_subscription";
                billingViewModel.subscribeNow(PageMultiDexApplication.BIG_FREE_TRIAL_YEARLY_SKU);
            }
        });
    }

    private void initView() {
        setupViewPager();

        // Monthly Button Price
        String monthlyPrice = getResources().getString(R.string.per_month);
        // The resource text holds a #### placeholder that is replaced by the cached price from
        // preferences. For example, a template "#### / month" with a stored price of 4.99 becomes
        // "4.99 / month" before the HTML is parsed.
        monthlyPrice = monthlyPrice.replace("####", PageMultiDexApplication.getPrefManager().getMonthlySplashSkuPrice());
        // The fromHtml overload that takes flags exists from API 24, so older devices fall back to
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //for 24 api and more
            binding.tvButtonMonthlyPrice.setText(Html.fromHtml(monthlyPrice, Html.FROM_HTML_MODE_COMPACT));
        } else {
            //for below 24 api
            binding.tvButtonMonthlyPrice.setText(Html.fromHtml(monthlyPrice));
        }

        // Free Trial Button Price
        String freeTrialPrice = getResources().getString(R.string.free_trial_desc);
        freeTrialPrice = freeTrialPrice.replace("####", PageMultiDexApplication.getPrefManager().getFreeTrialYearlySkuPrice());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //for 24 api and more
            binding.tvButtonFreeTrialPrice.setText(Html.fromHtml(freeTrialPrice, Html.FROM_HTML_MODE_COMPACT));
        } else {
            //for below 24 api
            binding.tvButtonFreeTrialPrice.setText(Html.fromHtml(freeTrialPrice));
        }

        // Policy Description
        String policyDesc = getResources().getString(R.string.subscription_terms_free_trial);
        // An empty terms string skips the replacement and leaves tvPolicyDesc with whatever text
        // it already has.
        if (!policyDesc.equals("")) {
            policyDesc = policyDesc.replace("####", PageMultiDexApplication.getPrefManager().getFreeTrialYearlySkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //for 24 api and more
                binding.tvPolicyDesc.setText(Html.fromHtml(policyDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                //for below 24 api
                binding.tvPolicyDesc.setText(Html.fromHtml(policyDesc));
            }
        }
    }

    private void initData() {

    }

    /**
     * Runs last in onCreate. Registering the shared billing client as a lifecycle observer ties it
     * to this activity's lifecycle events, and both view models are scoped to this activity.
     */
    private void initBilling() {
        // Get the application's BillingClientLifecycle and add it to this object's lifecycle.
        billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingClientLifecycle);

        billingViewModel = ViewModelProviders.of(this).get(BillingViewModel.class);
        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionStatusViewModel.class);

        // When the purchase button is selected, launch the billing flow.
        billingViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                // A null event value is ignored, so no billing flow starts without parameters.
                if (billingFlowParams == null) {
                    return;
                }
                // Stores the first SKU from the zzj() list and marks a buy attempt in static
                // fields before launchBillingFlow, so logging done later can read which SKU,
                // screen and purchase type started it.
                PageMultiDexApplication.CURRENT_SKU = billingFlowParams.zzj().get(0).getSku();
                PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
                PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE = "sub_splash_free_trial_page";
                PageMultiDexApplication.LOG_EVENT_PURCHASE_TYPE = "subscription";
                PageMultiDexApplication.setNumberOfAttempts();
                billingClientLifecycle.launchBillingFlow(SubSplashFreeTrialActivity.this, billingFlowParams);
            }
        });

        billingClientLifecycle.purchaseUpdateEvent.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                // Null updates are skipped, and each non-null list goes to registerPurchases.
                if (purchases != null) {
                    registerPurchases(purchases);
                }
            }
        });
    }

    /**
     * Adds four pages, each titled with the app name, and keeps the four dot images in step with
     * the selected page.
     */
    private void setupViewPager() {
        // Add Fragments to adapter one by one
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(Page01Fragment.newInstance(), getResources().getString(R.string.app_name));
        adapter.addFragment(Page02Fragment.newInstance(), getResources().getString(R.string.app_name));
        adapter.addFragment(Page03Fragment.newInstance(), getResources().getString(R.string.app_name));
        adapter.addFragment(Page04Fragment.newInstance(), getResources().getString(R.string.app_name));
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Positions 0 to 2 light their own dot, and any other position, which with four
                // pages can only be 3, lights the fourth.
                if (position == 0) {
                    binding.ivPage1.setImageResource(R.drawable.ic_page_activated);
                    binding.ivPage2.setImageResource(R.drawable.ic_page_disabled);
                    binding.ivPage3.setImageResource(R.drawable.ic_page_disabled);
                    binding.ivPage4.setImageResource(R.drawable.ic_page_disabled);
                } else if (position == 1) {
                    binding.ivPage1.setImageResource(R.drawable.ic_page_disabled);
                    binding.ivPage2.setImageResource(R.drawable.ic_page_activated);
                    binding.ivPage3.setImageResource(R.drawable.ic_page_disabled);
                    binding.ivPage4.setImageResource(R.drawable.ic_page_disabled);
                } else if (position == 2) {
                    binding.ivPage1.setImageResource(R.drawable.ic_page_disabled);
                    binding.ivPage2.setImageResource(R.drawable.ic_page_disabled);
                    binding.ivPage3.setImageResource(R.drawable.ic_page_activated);
                    binding.ivPage4.setImageResource(R.drawable.ic_page_disabled);
                } else {
                    binding.ivPage1.setImageResource(R.drawable.ic_page_disabled);
                    binding.ivPage2.setImageResource(R.drawable.ic_page_disabled);
                    binding.ivPage3.setImageResource(R.drawable.ic_page_disabled);
                    binding.ivPage4.setImageResource(R.drawable.ic_page_activated);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void registerPurchases(List<Purchase> purchases) {
        // Register the first SKU and the purchase token of each purchase.
        for (Purchase purchase : purchases) {
            // Only the first SKU of each purchase is sent, together with that purchase's token.
            String sku = purchase.getSkus().get(0);
            String purchaseToken = purchase.getPurchaseToken();
            subscriptionViewModel.registerSubscription(sku, purchaseToken);
        }
    }

    /**
     * Called from the purchase broadcast. It shows the VIP toast, sets the application's VIP flag
     * and starts MainActivity without calling finish on this page.
     */
    private void buySuccess() {
        Toast.makeText(this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setVipMember(true);
        startActivity(new Intent(this, MainActivity.class));
    }

}
