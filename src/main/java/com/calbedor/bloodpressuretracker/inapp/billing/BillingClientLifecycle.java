package com.calbedor.bloodpressuretracker.inapp.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.help.Constants;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.inapp.SingleLiveEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the Play Billing connection for the subscriptions. It connects while at least one observed
 * lifecycle is created, then loads the owned purchases into {@link #purchases} (acknowledging the
 * paid ones) and the SKU details into {@link #skusWithSkuDetails}. A completed purchase is posted
 * to {@link #purchaseUpdateEvent} and announced to the paywalls with the in-app
 * ACTION_SUCCESSFUL_PURCHASE broadcast.
 * With no store on the device the connection fails and both lists stay empty.
 */
public class BillingClientLifecycle implements DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    private static final String TAG = "Billing";

    private static volatile BillingClientLifecycle INSTANCE;

    /**
     * New purchases made through the billing flow, each list delivered once.
     */
    public SingleLiveEvent<List<Purchase>> purchaseUpdateEvent = new SingleLiveEvent<>();

    /**
     * Purchases owned on the device, as last reported by Play.
     */
    public MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>();

    /**
     * SKU details by SKU, needed to start a purchase.
     */
    public MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails = new MutableLiveData<>();

    protected final Application app;
    private BillingClient billingClient;
    private int observedLifecycles = 0;

    protected BillingClientLifecycle(Application app) {
        this.app = app;
    }

    public static BillingClientLifecycle getInstance(Application app) {
        if (INSTANCE == null) {
            synchronized (BillingClientLifecycle.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BillingClientLifecycle(app);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The SKU type this client queries and sells.
     */
    protected String skuType() {
        return BillingClient.SkuType.SUBS;
    }

    /**
     * The SKUs whose details are loaded, read from the current configuration.
     */
    protected List<String> skus() {
        return Arrays.asList(PageMultiDexApplication.BIG_MONTHLY_SPLASH_SKU, PageMultiDexApplication.BIG_YEARLY_SPLASH_SKU,
                PageMultiDexApplication.BIG_FREE_TRIAL_YEARLY_SKU, PageMultiDexApplication.BIG_FREE_TRIAL_NOTIFICATION_SKU,
                PageMultiDexApplication.BIG_FREE_TRIAL_OLD_NOTIFICATION_SKU);
    }

    /**
     * Keeps the paywalls' displayed prices in step with the store. Two SKU fields may hold the same
     * SKU, so every match is stored.
     */
    protected void storePrice(SkuDetails skuDetails) {
        String sku = skuDetails.getSku();
        String price = skuDetails.getPrice();
        if (sku.equals(PageMultiDexApplication.BIG_MONTHLY_SPLASH_SKU)) {
            PageMultiDexApplication.getPrefManager().setMonthlySplashSkuPrice(price);
        }
        if (sku.equals(PageMultiDexApplication.BIG_YEARLY_SPLASH_SKU)) {
            PageMultiDexApplication.getPrefManager().setYearlySplashSkuPrice(price);
        }
        if (sku.equals(PageMultiDexApplication.BIG_FREE_TRIAL_YEARLY_SKU)) {
            PageMultiDexApplication.getPrefManager().setFreeTrialYearlySkuPrice(price);
        }
        if (sku.equals(PageMultiDexApplication.BIG_FREE_TRIAL_NOTIFICATION_SKU)) {
            PageMultiDexApplication.getPrefManager().setFreeTrialNotificationSkuPrice(price);
        }
        if (sku.equals(PageMultiDexApplication.BIG_FREE_TRIAL_OLD_NOTIFICATION_SKU)) {
            PageMultiDexApplication.getPrefManager().setFreeTrialOldNotificationSkuPrice(price);
        }
    }

    /**
     * Called for each purchase Play reports as paid, whether new or already owned. An owned
     * purchase makes the user VIP: SplashActivity recomputes the status at every start before the
     * purchases arrive, and this restores it.
     */
    protected void onOwned(Purchase purchase) {
        PageMultiDexApplication.setVipMember(true);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The same instance is observed by several screens; it connects with the first one.
        observedLifecycles++;
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(app)
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
        }
        if (!billingClient.isReady()) {
            Log.d(TAG, "BillingClient: Start connection...");
            billingClient.startConnection(this);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The connection ends with the last observed screen.
        observedLifecycles--;
        if (observedLifecycles == 0 && billingClient != null) {
            Log.d(TAG, "BillingClient: End connection");
            billingClient.endConnection();
            billingClient = null;
        }
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        Log.d(TAG, "onBillingSetupFinished: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            querySkuDetails();
            queryPurchases();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The next observed screen reconnects.
        Log.d(TAG, "onBillingServiceDisconnected");
    }

    private void querySkuDetails() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(skuType())
                .setSkusList(skus())
                .build();
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null) {
                Log.e(TAG, "querySkuDetails: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
                return;
            }
            Map<String, SkuDetails> details = new HashMap<>();
            for (SkuDetails skuDetails : skuDetailsList) {
                details.put(skuDetails.getSku(), skuDetails);
                storePrice(skuDetails);
            }
            skusWithSkuDetails.postValue(details);
        });
    }

    private void queryPurchases() {
        if (billingClient == null || !billingClient.isReady()) {
            return;
        }
        billingClient.queryPurchasesAsync(skuType(), (billingResult, purchasesList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "queryPurchases: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
                return;
            }
            for (Purchase purchase : purchasesList) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    onOwned(purchase);
                    acknowledge(purchase);
                }
            }
            purchases.postValue(purchasesList);
        });
    }

    /**
     * The result of a billing flow.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchaseList) {
        int responseCode = billingResult.getResponseCode();
        Log.d(TAG, "onPurchasesUpdated: " + responseCode + " " + billingResult.getDebugMessage());
        if (responseCode == BillingClient.BillingResponseCode.OK && purchaseList != null) {
            purchaseUpdateEvent.postValue(purchaseList);
            for (Purchase purchase : purchaseList) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    onOwned(purchase);
                    logPurchase(Constants.PURCHASE_STATUS_SUCCESS, purchase.getOrderId());
                    Intent intent = new Intent(Constants.ACTION_SUCCESSFUL_PURCHASE);
                    intent.setPackage(app.getPackageName());
                    app.sendBroadcast(intent);
                }
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            logPurchase(Constants.PURCHASE_STATUS_CANCEL, null);
        } else {
            logPurchase(Constants.PURCHASE_STATUS_ERROR, null);
        }
        // Refreshes the owned list (also after ITEM_ALREADY_OWNED); the refresh acknowledges the
        // new purchases.
        queryPurchases();
    }

    private void acknowledge(Purchase purchase) {
        // The connection may have ended while the purchases were being queried.
        if (purchase.isAcknowledged() || billingClient == null) {
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        billingClient.acknowledgePurchase(params, billingResult ->
                Log.d(TAG, "acknowledgePurchase: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage()));
    }

    /**
     * Logs the outcome of a flow started from a paywall button, with the screen, button, type and
     * SKU the paywall recorded before launching it.
     */
    private void logPurchase(String status, String orderId) {
        if (!PageMultiDexApplication.LOG_EVENT_CLICK_BUY) {
            return;
        }
        PageMultiDexApplication.LOG_EVENT_CLICK_BUY = false;
        FirebaseUtil.logEventPurchaseStatus(PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE,
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID, PageMultiDexApplication.LOG_EVENT_PURCHASE_TYPE,
                PageMultiDexApplication.CURRENT_SKU, PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM, status);
        if (orderId != null) {
            PageMultiDexApplication.getPrefManager().setOrderId(orderId);
            FirebaseUtil.logEventPurchase(orderId, PageMultiDexApplication.CURRENT_SKU,
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID, PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE, status);
        }
    }

    /**
     * Opens the Play purchase screen. The outcome arrives in onPurchasesUpdated.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!billingClient.isReady()) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready");
        }
        return billingClient.launchBillingFlow(activity, params);
    }
}
