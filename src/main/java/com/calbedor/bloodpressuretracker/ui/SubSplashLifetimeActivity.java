/*
 * Shows a lifetime-purchase paywall with a four-page swipeable carousel, the stored lifetime
 * price, the terms text and a close button. Tapping the lifetime button asks the view model to buy
 * a fixed SKU. Its buyEvent returns billing params, which this activity copies into app-wide
 * fields and passes to the billing lifecycle object to open the store flow. Success arrives as an
 * "ACTION_SUCCESSFUL_PURCHASE" broadcast, caught by a receiver registered in onResume and dropped
 * in onStop, which marks the user as VIP and opens the main screen. Close and back go to the main
 * screen when the page was reached from a notification; otherwise the first-launch flag and the
 * splash subscription case decide.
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
import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.databinding.ActivitySubSplashLifetimeBinding;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.inapp.billing.BillingInAppClientLifecycle;
import com.calbedor.bloodpressuretracker.ui.adapter.ViewPagerAdapter;
import com.calbedor.bloodpressuretracker.ui.fragment.sub.Page01Fragment;
import com.calbedor.bloodpressuretracker.ui.fragment.sub.Page02Fragment;
import com.calbedor.bloodpressuretracker.ui.fragment.sub.Page03Fragment;
import com.calbedor.bloodpressuretracker.ui.fragment.sub.Page04Fragment;

public class SubSplashLifetimeActivity extends BaseSubActivity {

    /**
     * Inflated in onCreate; every view access goes through it, so it is null until then.
     */
    private ActivitySubSplashLifetimeBinding binding;
    private BillingInAppClientLifecycle billingInAppClientLifecycle;
    private BillingInAppViewModel billingInAppViewModel;
    /**
     * Created with the activity; onStop unregisters it and sets the field to null, and onResume
     * builds a new one whenever it finds null.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The receiver is registered only with a filter for this action, so this check passes
            // for every delivered broadcast.
            if (action.equals("ACTION_SUCCESSFUL_PURCHASE")) {
                buySuccess();
            }
        }
    };
    /**
     * Whether the receiver is registered: from the first onResume after a start until onStop.
     */
    private boolean mReceiverRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubSplashLifetimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Connects the @OnClick methods below through SubSplashLifetimeActivity_ViewBinding, which
        // finds btnClose and btnLifetime in the window, so it must follow setContentView.
        ButterKnife.bind(this);

        FirebaseUtil.logEventScreenView("sub_splash_lifetime_page", "screen");
        // Pages opened from a notification log an extra event; the same field later sends close
        // and back straight to the main screen.
        if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page"))
            FirebaseUtil.logEventOpenSubscriptionNotification("sub_splash_page", "sub_splash_lifetime");

        // Both the price and the billing wiring must be ready before the lifetime button works,
        // since its callback calls billingInAppViewModel.
        initView();
        initData();
        initBilling();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The app-wide open-ads flag stays off while this paywall is in use; it is set back to
        // true only in onDestroy, not in onStop.
        PageMultiDexApplication.setOpenAds(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mBroadcastReceiver != null) {
            // Unregistering can throw, for example if the receiver is not registered; the
            // exception is printed and ignored so onStop still finishes. Clearing the field makes
            // the next onResume build a fresh receiver.
            try {
                unregisterReceiver(mBroadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBroadcastReceiver = null;
        }
        mReceiverRegistered = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After onStop the field is null, so returning from the background creates a new receiver
        // with the same success handling.
        if (mBroadcastReceiver == null) {
            mBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (action.equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        buySuccess();
                    }
                }
            };
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. ContextCompat applies
        // the flag in a form each API level accepts. A resume after a mere pause, as under the
        // store's purchase screen, keeps the registration instead of adding a second one.
        if (!mReceiverRegistered) {
            ContextCompat.registerReceiver(this, mBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            mReceiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PageMultiDexApplication.setOpenAds(true);
        // Marks first launch as done, so on later visits onBackPressed takes the default branch.
        PageMultiDexApplication.getPrefManager().setFirstTimeLaunch(false);
    }

    @Override
    public void onBackPressed() {
        // From a notification, back opens the main screen. On first launch only splash cases 3, 4,
        // 8 and 9 open the main screen, and any other case makes back do nothing. After first
        // launch the default back behaviour applies.
        if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
            startMainActivity();
        } else {
            if (PageMultiDexApplication.getPrefManager().isFirstTimeLaunch()) {
                if ((PageMultiDexApplication.getSplashSubscriptionCase() == 3)
                        || (PageMultiDexApplication.getSplashSubscriptionCase() == 4)
                        || (PageMultiDexApplication.getSplashSubscriptionCase() == 8)
                        || (PageMultiDexApplication.getSplashSubscriptionCase() == 9)) {
                    startMainActivity();
                }

            } else {
                super.onBackPressed();
            }
        }
    }

    @OnClick({R.id.btnClose})
    public void btnCloseClicked() {
        FirebaseUtil.logEvent("bp_close_sub_splash");
        // Opens the main screen when reached from a notification, otherwise leaves through
        // exitPage from the base class.
        if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page"))
            startMainActivity();
        else
            exitPage();
    }

    @OnClick(R.id.btnLifetime)
    public void btnLifetimeClicked() {
        // The purchase starts from the ripple-complete callback rather than from the click itself;
        // each click sets the same listener again rather than adding another.
        binding.btnLifetime.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                FirebaseUtil.logEvent("bp_click_life_time_subscription_splash");
                FirebaseUtil.logEventSelectButton("sub_splash_lifetime_page", "screen", "btn_lifetime_subscription");
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_lifetime_subscription";
                // The resulting BillingFlowParams come back through buyEvent, observed in
                // initBilling.
                billingInAppViewModel.buyNow(PageMultiDexApplication.BIG_LIFETIME_SPLASH_SKU);
            }
        });
    }

    private void initView() {
        setupViewPager();

        binding.tvButtonLifetimePrice.setText(PageMultiDexApplication.getPrefManager().getLifetimeSplashSkuPrice());

        String policyDescContent = getResources().getString(R.string.subscription_terms);
        if (!policyDescContent.equals("")) {
            // Each "####" in the terms string becomes the stored price, e.g. "pay ####" with price
            // "$9.99" becomes "pay $9.99". The result is parsed as HTML, in compact mode on API 24
            // and later. An empty terms string leaves the view unchanged.
            String formattedContent = policyDescContent.replace("####",
                    PageMultiDexApplication.getPrefManager().getLifetimeSplashSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvPolicyDesc.setText(Html.fromHtml(formattedContent, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvPolicyDesc.setText(Html.fromHtml(formattedContent));
            }
        }
    }

    private void initData() {

    }

    private void initBilling() {
        billingInAppClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingInAppClientLifecycle();
        // Adds the application-wide billing object as an observer of this activity's lifecycle, so
        // it receives this screen's lifecycle events.
        getLifecycle().addObserver(billingInAppClientLifecycle);
        // Scoped to this activity; because initBilling runs in every onCreate, the buyEvent
        // observer is added again after each recreation.
        billingInAppViewModel = ViewModelProviders.of(this).get(BillingInAppViewModel.class);
        billingInAppViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    // Element 0 is read, so the list must hold at least one entry or
                    // this line throws.
                    PageMultiDexApplication.CURRENT_SKU = billingFlowParams.zzj().get(0).getSku();
                    // The SKU, click flag, screen title and purchase type are stored app-wide, and
                    // the attempt counter advances, before launchBillingFlow opens the store.
                    PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE = "sub_splash_lifetime_page";
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_TYPE = "in_app_purchase";
                    PageMultiDexApplication.setNumberOfAttempts();
                    billingInAppClientLifecycle.launchBillingFlow(SubSplashLifetimeActivity.this, billingFlowParams);
                }
            }
        });
    }

    private void setupViewPager() {
        // Four pages, all titled with the app name; the four dot icons follow the selected page.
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
                // Exactly one dot is shown as activated. Positions 0 to 2 light their own dot, and
                // any other position lights the fourth, which covers position 3.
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

    private void buySuccess() {
        // Runs on the success broadcast: shows a toast, sets the app-wide VIP flag and starts
        // MainActivity.
        Toast.makeText(this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setVipMember(true);
        startActivity(new Intent(this, MainActivity.class));
    }

}
