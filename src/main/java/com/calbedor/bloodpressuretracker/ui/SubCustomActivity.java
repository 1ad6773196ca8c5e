/*
 * Shows a discounted subscription offer: its images and texts come from remote config, with
 * bundled fallbacks, and a countdown runs to a stored flash-sale deadline. onCreate runs initView,
 * then initData, then initBilling. initData must run before the countdown starts, because it moves
 * an expired deadline one day ahead before setCountDownDiscount reads it. Both buttons ask
 * BillingViewModel to buy the same product, and the resulting buyEvent records app-wide logging
 * fields and launches the billing flow. Purchase updates go to SubscriptionStatusViewModel, and a
 * success broadcast, heard only between onStart and onStop, marks the user VIP and opens the main
 * screen.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.databinding.ActivitySubCustomBinding;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.help.TimeUtil;
import com.calbedor.bloodpressuretracker.help.Utils;
import com.calbedor.bloodpressuretracker.inapp.billing.BillingClientLifecycle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SubCustomActivity extends BaseSubActivity {

    /**
     * Created in initBilling. Its buyEvent is what launches the billing flow, so the buttons
     * depend on initBilling having run.
     */
    private BillingViewModel billingViewModel;
    /**
     * Receives the product id and token of each updated purchase through registerPurchases.
     */
    private SubscriptionStatusViewModel subscriptionViewModel;
    /**
     * App-wide billing client, taken from the application object and added as an observer of this
     * activity's lifecycle.
     */
    private BillingClientLifecycle billingClientLifecycle;

    private ActivitySubCustomBinding binding;
    /**
     * Ticks once a second toward the stored deadline. It is cancelled in onDestroy so it stops
     * writing to the views of a destroyed activity.
     */
    private CountDownTimer mCountDownTimerDiscount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Wires the @OnClick methods through SubCustomActivity_ViewBinding. It must come after
        // setContentView, because the binding looks the buttons up in the decor view and requires
        // them to be present.
        ButterKnife.bind(this);

        FirebaseUtil.logEventScreenView("custom_sub_page", "screen");

        // Marks an arrival from a notification. Close and back then go to the main screen instead
        // of simply leaving.
        if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")){
            FirebaseUtil.logEventOpenSubscriptionNotification("sub_notification_page", "custom_sub");
        }

        initView();
        initData();
        initBilling();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // unregisterReceiver throws if the receiver is not registered. The exception is swallowed
        // and the field still cleared, so the next onStart makes a fresh receiver.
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

        if (mBroadcastReceiver == null) {
            mBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Compares against the single action in the filter. buySuccess leaves this
                    // page for the main screen.
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        buySuccess();
                    }
                }
            };
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SUCCESSFUL_PURCHASE");

        // RECEIVER_NOT_EXPORTED limits delivery to this app's own broadcasts. Registering here and
        // unregistering in onStop means a purchase success is acted on only while the activity is
        // visible.
        ContextCompat.registerReceiver(this, mBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Initialized at construction so the first onStart registers this instance. onStop nulls the
     * field, so later resumes build a new one.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                buySuccess();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs however the page was left: ads are turned back on and the first-launch flag is
        // cleared.
        PageMultiDexApplication.setOpenAds(true);
        PageMultiDexApplication.getPrefManager().setFirstTimeLaunch(false);
        if (mCountDownTimerDiscount != null)
            mCountDownTimerDiscount.cancel();
    }

    @Override
    public void onBackPressed() {
        // From a notification, back opens the main screen. On first launch it opens the main
        // screen only for splash cases 3, 4, 8 and 9 and ignores the press for any other case.
        // Otherwise it is a normal back.
        if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")){
            startMainActivity();
        } else if (PageMultiDexApplication.getPrefManager().isFirstTimeLaunch()) {
            if (PageMultiDexApplication.getSplashSubscriptionCase() == 3
                    || PageMultiDexApplication.getSplashSubscriptionCase() == 4
                    || PageMultiDexApplication.getSplashSubscriptionCase() == 8
                    || PageMultiDexApplication.getSplashSubscriptionCase() == 9) {
                startMainActivity();
            }
        } else
            super.onBackPressed();
    }

    @OnClick(R.id.btnClose)
    public void btnCloseClicked() {
        FirebaseUtil.logEvent("bp_close_sub_notification");

        // Unlike back, close always leaves the page: to the main screen from a notification,
        // otherwise through exitPage.
        if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")){
            startMainActivity();
        } else
        exitPage();
    }

    @OnClick(R.id.btnFreeTrial)
    public void btnFreeTrialClicked() {
        // The click only installs a ripple-complete listener. Logging and the purchase request
        // wait until the ripple animation has finished.
        binding.btnFreeTrial.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                FirebaseUtil.logEvent("bp_click_free_trial_subscription_notification");
                FirebaseUtil.logEventSelectButton("custom_sub_page", "screen", "btn_free_trial_subscription");
                // Kept in an app-wide field so that purchase logging elsewhere can name the button
                // that was pressed.
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_free_trial_subscription";
                billingViewModel.subscribeNow(PageMultiDexApplication.BIG_FREE_TRIAL_NOTIFICATION_SKU);
            }
        });
    }

    @OnClick(R.id.btnSubscribeNow)
    public void btnSubscribeNowClicked() {
        binding.btnSubscribeNow.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                FirebaseUtil.logEventSelectButton("custom_sub_page", "screen", "btn_subscribe");
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_subscribe";
                // Requests the same product as the free-trial button; only the logged button id
                // differs.
                billingViewModel.subscribeNow(PageMultiDexApplication.BIG_FREE_TRIAL_NOTIFICATION_SKU);
            }
        });
    }

    private void initView() {
        Utils.translate(binding.ivMove);

        try {
            // The image URL comes from remote config. If the load fails, Glide shows the bundled
            // drawable, and the try block keeps a thrown exception from skipping the rest of
            // initView.
            Glide.with(this)
                    .load(FirebaseRemoteConfig.getInstance().getString("BIG_SUB_CUSTOM_BANNER"))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .centerInside()
                    .error(R.drawable.img_sub_custom_banner)
                    .into(binding.ivBanner);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Glide.with(this)
                    .load(FirebaseRemoteConfig.getInstance().getString("BIG_SUB_CUSTOM_TITLE"))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .centerInside()
                    .error(R.drawable.img_sub_custom_title)
                    .into(binding.ivTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Remote config returns an empty string for an unset key, so the bundled subtitle is used
        // in that case. The text is treated as HTML.
        String subscriptionTerm = FirebaseRemoteConfig.getInstance().getString("BIG_SUB_CUSTOM_SUBTITLE");
        if (subscriptionTerm.equals("")){
            subscriptionTerm = getResources().getString(R.string.sub_custom_subtitle);
        }

        // FROM_HTML_MODE_COMPACT needs API 24, so older devices use the single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvSubsTitle.setText(Html.fromHtml(subscriptionTerm, Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvSubsTitle.setText(Html.fromHtml(subscriptionTerm));
        }

        String buyButtonDescription = FirebaseRemoteConfig.getInstance().getString("BIG_SUB_CUSTOM_PRICE_DESCRIPTION");
        if (buyButtonDescription.equals("")){
            buyButtonDescription = getResources().getString(R.string.button_free_trial_desc);
        }
        // Fills in the "####" price placeholder. For example, "then ####/year" with a stored price
        // "$9.99" becomes "then $9.99/year".
        buyButtonDescription = buyButtonDescription.replace("####", PageMultiDexApplication.getPrefManager().getFreeTrialNotificationSkuPrice());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(buyButtonDescription, Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(buyButtonDescription));
        }

        binding.tvButtonFreeTrialPrice.setText(PageMultiDexApplication.getPrefManager().getFreeTrialNotificationSkuPrice());
        binding.tvButtonFreeTrialOldPrice.setText(PageMultiDexApplication.getPrefManager().getFreeTrialOldNotificationSkuPrice());
        // OR-ing the flag keeps the existing paint flags and adds strike-through, marking this as
        // the old price.
        binding.tvButtonFreeTrialOldPrice.setPaintFlags(binding.tvButtonFreeTrialOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvButtonFreeTrialOldPrice.setText(PageMultiDexApplication.getPrefManager().getFreeTrialOldNotificationSkuPrice());

        // Remote percent plus a two-line suffix. For example, "50" shows as "50%" above "off".
        binding.tvDiscountPercent.setText(FirebaseRemoteConfig.getInstance().getString("BIG_SUB_CUSTOM_PERCENT") + "%\noff");

        String policyDescription = FirebaseRemoteConfig.getInstance().getString("BIG_SUB_CUSTOM_FOOTER_POLICY");
        if (policyDescription.equals("")){
            policyDescription = getResources().getString(R.string.subscription_terms_free_trial);
        }
        policyDescription = policyDescription.replace("####", PageMultiDexApplication.getPrefManager().getFreeTrialNotificationSkuPrice());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvPolicyDesc.setText(Html.fromHtml(policyDescription, Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvPolicyDesc.setText(Html.fromHtml(policyDescription));
        }
    }

    private void initData() {

        // A deadline at or before now is replaced by the same clock time one day later, so the
        // countdown starts over. For example, if the page opens at 15:00 after a past deadline,
        // the new deadline is 15:00 the next day. A future deadline is kept unchanged across
        // visits.
        long currentTime = new Date().getTime();
        long flashSaleTime = PageMultiDexApplication.getPrefManager().getTimeFlashSaleRemaining();
        long timeFlashSaleDiff = flashSaleTime - currentTime;
        if (timeFlashSaleDiff <= 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            PageMultiDexApplication.getPrefManager().setTimeFlashSaleRemaining(calendar.getTime().getTime());
        }

        setCountDownDiscount();
    }

    private void initBilling() {
        billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingClientLifecycle);

        billingViewModel = ViewModelProviders.of(this).get(BillingViewModel.class);
        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionStatusViewModel.class);

        // Null values are skipped. Before launching the flow, the first product's SKU, the screen
        // name and the purchase type are stored in app-wide fields for later purchase logging.
        billingViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    PageMultiDexApplication.CURRENT_SKU = billingFlowParams.zzj().get(0).getSku();
                    PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE = "custom_sub_page";
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_TYPE = "subscription";
                    PageMultiDexApplication.setNumberOfAttempts();
                    billingClientLifecycle.launchBillingFlow(SubCustomActivity.this, billingFlowParams);
                }
            }
        });

        // Updates come from the shared billing client and are observed for this activity's
        // lifetime. A null list is ignored.
        billingClientLifecycle.purchaseUpdateEvent.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                if (purchases != null) {
                    registerPurchases(purchases);
                }
            }
        });
    }

    /**
     * count down timer event
     */
    private void setCountDownDiscount() {
        long currentTime = new Date().getTime();
        long flashSaleTime = PageMultiDexApplication.getPrefManager().getTimeFlashSaleRemaining();
        long timeFlashSaleDiff = flashSaleTime - currentTime;
        // The duration is the time left until the deadline, with a tick every 1000 ms. Each tick
        // fills the day, hour, minute and second fields from indices 0 to 3 of TimeUtil's result.
        mCountDownTimerDiscount = new CountDownTimer(timeFlashSaleDiff, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String[] units = TimeUtil.getTimeDurations(millisUntilFinished);
                binding.tvTimerDay.setText(units[0]);
                binding.tvTimerHour.setText(units[1]);
                binding.tvTimerMinute.setText(units[2]);
                binding.tvTimerSecond.setText(units[3]);
            }

            @Override
            public void onFinish() {
                binding.tvTimerDay.setText("00");
                binding.tvTimerHour.setText("00");
                binding.tvTimerMinute.setText("00");
                binding.tvTimerSecond.setText("00");
            }
        }.start();
    }

    /**
     * register the subscription of each purchase
     *
     * @param purchaseList purchases to register
     */
    private void registerPurchases(List<Purchase> purchaseList) {
        // Only the first product id of each purchase is registered. An empty list registers
        // nothing.
        for (Purchase purchase : purchaseList) {
            String productId = purchase.getSkus().get(0);
            String token = purchase.getPurchaseToken();
            subscriptionViewModel.registerSubscription(productId, token);
        }
    }

    /**
     * Triggered by the success broadcast. It sets the app-wide VIP flag before opening the main
     * screen.
     */
    private void buySuccess() {
        Toast.makeText(SubCustomActivity.this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setVipMember(true);
        startMainActivity();
    }
}
