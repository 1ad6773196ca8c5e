/*
 * Shows a subscription offer screen with a four-page swipeable carousel, page-dot indicators,
 * monthly and yearly price buttons, and terms text with the yearly price filled in. A button tap,
 * once its ripple finishes, passes a SKU to BillingViewModel.subscribeNow. The resulting buyEvent
 * records purchase-tracking globals on PageMultiDexApplication and launches the billing flow
 * through the app-wide BillingClientLifecycle. Purchase updates from that lifecycle go to
 * SubscriptionStatusViewModel one purchase at a time. An "ACTION_SUCCESSFUL_PURCHASE" broadcast,
 * received between onStart and onStop, marks the user VIP and opens MainActivity.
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
import com.calbedor.bloodpressuretracker.databinding.ActivitySubSplashChoosePlanBinding;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.inapp.billing.BillingClientLifecycle;
import com.calbedor.bloodpressuretracker.ui.adapter.ViewPagerAdapter;
import com.calbedor.bloodpressuretracker.ui.fragment.sub.Page01Fragment;
import com.calbedor.bloodpressuretracker.ui.fragment.sub.Page02Fragment;
import com.calbedor.bloodpressuretracker.ui.fragment.sub.Page03Fragment;
import com.calbedor.bloodpressuretracker.ui.fragment.sub.Page04Fragment;

import java.util.List;

public class SubSplashChoosePlanActivity extends BaseSubActivity {

    /**
     * This instance serves the first onStart. onStop sets the field to null, so each later
     * onStart builds a fresh receiver.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in onStart admits only this action.
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                buySuccess();
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // unregisterReceiver throws when the receiver is not registered, so the try/catch keeps
        // onStop from failing. The field is cleared in either case, so the next onStart creates a
        // new receiver.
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
        // Registration runs on every onStart and pairs with the unregister in onStop.
        if (mBroadcastReceiver == null) {
            // This replacement receiver repeats the action check of the field's initial receiver.
            mBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        buySuccess();
                    }
                }
            };
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        // RECEIVER_NOT_EXPORTED stops other apps from delivering broadcasts to this receiver.
        ContextCompat.registerReceiver(this, mBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the app-wide open-ads flag and clears the first-launch flag. A later instance's
        // onBackPressed then takes the non-first-launch branch.
        PageMultiDexApplication.setOpenAds(true);
        PageMultiDexApplication.getPrefManager().setFirstTimeLaunch(false);
    }

    private ActivitySubSplashChoosePlanBinding binding;
    private BillingViewModel billingViewModel;
    private SubscriptionStatusViewModel subscriptionViewModel;
    private BillingClientLifecycle billingClientLifecycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding supplies the views, and ButterKnife.bind wires the @OnClick methods
        // through SubSplashChoosePlanActivity_ViewBinding. That binding looks the buttons up in
        // the decor view, so it must run after setContentView.
        binding = ActivitySubSplashChoosePlanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        FirebaseUtil.logEventScreenView("sub_splash_choose_a_plan_page", "screen");
        // Logs an extra analytics event only when the global purchase-source string says the
        // screen was opened from a notification.
        if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
            FirebaseUtil.logEventOpenSubscriptionNotification("sub_splash_page", "sub_splash_choose_a_plan");
        }
        initView();
        initData();
        initBilling();
    }

    private void initData() {
    }

    private void initView() {
        setupViewPager();
        // Both prices are strings kept in preferences and shown as stored. They are not fetched
        // from billing here.
        binding.tvButtonMonthlyPrice.setText(PageMultiDexApplication.getPrefManager().getMonthlySplashSkuPrice());
        binding.tvButtonYearlyPrice.setText(PageMultiDexApplication.getPrefManager().getYearlySplashSkuPrice());

        String termsText = getResources().getString(R.string.subscription_terms);
        // An empty terms resource leaves tvPolicyDesc unchanged. Otherwise "####" is replaced with
        // the yearly price and the text is parsed as HTML. For example, "Billed #### per year"
        // with "$29.99" becomes "Billed $29.99 per year". API 24 and later use the overload that
        // takes flags.
        if (!termsText.equals("")) {
            termsText = termsText.replace("####", PageMultiDexApplication.getPrefManager().getYearlySplashSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvPolicyDesc.setText(Html.fromHtml(termsText, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvPolicyDesc.setText(Html.fromHtml(termsText));
            }
        }
    }

    private void initBilling() {
        // The billing client is shared across the app. Adding it as an observer lets it follow
        // this activity's lifecycle, while both ViewModels are scoped to this activity.
        billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingClientLifecycle);
        billingViewModel = ViewModelProviders.of(this).get(BillingViewModel.class);
        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionStatusViewModel.class);

        // Null values are ignored. For a non-null value, the SKU of the first entry of
        // billingFlowParams.zzj() becomes CURRENT_SKU, the tracking globals are set and
        // setNumberOfAttempts is called before the billing flow launches.
        billingViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    PageMultiDexApplication.CURRENT_SKU = billingFlowParams.zzj().get(0).getSku();
                    PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE = "sub_splash_choose_a_plan_page";
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_TYPE = "subscription";
                    PageMultiDexApplication.setNumberOfAttempts();
                    billingClientLifecycle.launchBillingFlow(SubSplashChoosePlanActivity.this, billingFlowParams);
                }
            }
        });

        // The observer is bound to this activity, so LiveData stops delivering updates once it is
        // destroyed. A null purchase list is skipped.
        billingClientLifecycle.purchaseUpdateEvent.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                if (purchases != null) {
                    registerPurchases(purchases);
                }
            }
        });
    }

    private void setupViewPager() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // All four pages use app_name as their title. Only the fragments differ.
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
                // Exactly one dot shows the activated image. For example, position 2 activates
                // ivPage3 and disables the other three.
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

    @OnClick(R.id.btnClose)
    public void btnCloseClicked() {
        FirebaseUtil.logEvent("bp_close_sub_splash");
        // When opened from a notification, closing goes to MainActivity. Otherwise exitPage
        // decides what happens.
        if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
            startMainActivity();
        } else {
            exitPage();
        }
    }

    @OnClick(R.id.btnMonthly)
    public void btnMonthlyClicked() {
        // A click only sets the ripple-complete listener, replacing any earlier one. The logging
        // and the subscribeNow call run when RippleView reports that its ripple has finished.
        binding.btnMonthly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                FirebaseUtil.logEvent("bp_click_monthly_subscription_splash");
                FirebaseUtil.logEventSelectButton("sub_splash_choose_a_plan_page", "screen", "btn_monthly_subscription");
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_monthly_subscription";
                // subscribeNow leads to the buyEvent observer set up in initBilling, which starts
                // the billing flow.
                billingViewModel.subscribeNow(PageMultiDexApplication.BIG_MONTHLY_SPLASH_SKU);
            }
        });

    }

    @OnClick(R.id.btnYearly)
    public void btnYearlyClicked() {
        binding.btnYearly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                FirebaseUtil.logEvent("bp_click_yearly_subscription_splash");
                FirebaseUtil.logEventSelectButton("sub_splash_choose_a_plan_page", "screen", "btn_annual_subscription");
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_annual_subscription";
                billingViewModel.subscribeNow(PageMultiDexApplication.BIG_YEARLY_SPLASH_SKU);
            }
        });
    }


    private void registerPurchases(List<Purchase> purchases) {
        for (Purchase i : purchases) {
            // Only the first SKU of each purchase is registered, together with its token. An empty
            // list registers nothing.
            String id = i.getSkus().get(0);
            String token = i.getPurchaseToken();
            subscriptionViewModel.registerSubscription(id, token);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to MainActivity when the screen was opened from a notification. On first
        // launch, only splash cases 3, 4, 8 and 9 go to MainActivity, and any other case, such as
        // 5, ignores back. After the first launch, the default back handling runs.
        if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
            startMainActivity();
        } else if (PageMultiDexApplication.getPrefManager().isFirstTimeLaunch()) {
            if (PageMultiDexApplication.getSplashSubscriptionCase() == 3 || PageMultiDexApplication.getSplashSubscriptionCase() == 4
                    || PageMultiDexApplication.getSplashSubscriptionCase() == 8 || PageMultiDexApplication.getSplashSubscriptionCase() == 9) {
                startMainActivity();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Runs from the broadcast receiver. It starts MainActivity but does not finish this activity.
     */
    private void buySuccess() {
        Toast.makeText(SubSplashChoosePlanActivity.this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setVipMember(true);
        startActivity(new Intent(SubSplashChoosePlanActivity.this, MainActivity.class));
    }

}
