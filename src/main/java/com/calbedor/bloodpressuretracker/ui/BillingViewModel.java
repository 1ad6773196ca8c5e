/*
 * Backs the subscription screens by reading three live data sources held by the application: the
 * device's Google Play purchases, the SKU details keyed by SKU, and the server's subscription
 * records. The public methods compare those values for five fixed SKUs and answer by posting to
 * one of two one-shot events: buyEvent carries the parameters for a Play billing flow, and
 * openPlayStoreSubscriptionsEvent carries a SKU to show on Play's subscriptions screen.
 * subscribeNow is the entry point for buying. It either redirects to Play for a SKU already owned,
 * or goes through buy, which checks device and server ownership before it builds
 * BillingFlowParams.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.inapp.SingleLiveEvent;
import com.calbedor.bloodpressuretracker.inapp.billing.BillingUtilities;
import com.calbedor.bloodpressuretracker.inapp.data.SubscriptionStatus;

import java.util.List;
import java.util.Map;

/**
 * View model for interacting with the billing client to retrieve and process subscription updates
 */
public class BillingViewModel extends AndroidViewModel {
    // Billing variables
    private MutableLiveData<List<Purchase>> purchases;
    /**
     * Map from SKU to its Play SkuDetails. buy reads it at call time, so it has to be loaded
     * before a purchase can start.
     */
    private MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails;
    /**
     * Server-side subscription records. serverHasSubscription and getSubscriptionForSku test them
     * against a SKU.
     */
    private MediatorLiveData<List<SubscriptionStatus>> subscriptions;

    /**
     * Observers launch the billing flow with the posted params; this view model never calls the
     * billing client itself.
     */
    public SingleLiveEvent<BillingFlowParams> buyEvent = new SingleLiveEvent<>();
    /**
     * Carries the SKU whose Play subscriptions page should open. openPlayStoreSubscriptions may
     * also fire it with no SKU.
     */
    public SingleLiveEvent<String> openPlayStoreSubscriptionsEvent = new SingleLiveEvent<>();


    /**
     * Takes the live data objects from the application rather than creating its own, so every view
     * model reads the same state; this cast fails if the app's Application class is not
     * PageMultiDexApplication.
     */
    public BillingViewModel(Application app) {
        super(app);

        PageMultiDexApplication application = (PageMultiDexApplication) app;

        this.purchases = application.getBillingClientLifecycle().purchases;
        this.skusWithSkuDetails = application.getBillingClientLifecycle().skusWithSkuDetails;

        this.subscriptions = application.getRepository().getSubscriptions();
    }

    /**
     * Asks to open the Google Play subscriptions screen for the first SKU owned on the device,
     * or the general subscriptions screen if none is owned.
     */
    public void openPlayStoreSubscriptions() {
        // Each check reads the current purchases snapshot; nothing waits for purchases to load.
        boolean hasMonthlySplashSubscription = BillingUtilities.deviceHasGooglePlaySubscription(purchases.getValue(), PageMultiDexApplication.BIG_MONTHLY_SPLASH_SKU);
        boolean hasYearlySplashSubscription = BillingUtilities.deviceHasGooglePlaySubscription(purchases.getValue(), PageMultiDexApplication.BIG_YEARLY_SPLASH_SKU);
        boolean hasFreeTrialYearlySubscription = BillingUtilities.deviceHasGooglePlaySubscription(purchases.getValue(), PageMultiDexApplication.BIG_FREE_TRIAL_YEARLY_SKU);
        boolean hasFreeTrialNotificationSubscription = BillingUtilities.deviceHasGooglePlaySubscription(purchases.getValue(), PageMultiDexApplication.BIG_FREE_TRIAL_NOTIFICATION_SKU);
        boolean hasFreeTrialOldNotificationSubscription = BillingUtilities.deviceHasGooglePlaySubscription(purchases.getValue(), PageMultiDexApplication.BIG_FREE_TRIAL_OLD_NOTIFICATION_SKU);

        // Order sets priority when several SKUs are owned: for a device with both the yearly
        // splash and the free-trial yearly SKU, the monthly check fails and the yearly splash SKU
        // is posted, so the free-trial SKU is never reached.
        if (hasMonthlySplashSubscription) {
            openPlayStoreSubscriptionsEvent.postValue(PageMultiDexApplication.BIG_MONTHLY_SPLASH_SKU);
        } else if (hasYearlySplashSubscription) {
            openPlayStoreSubscriptionsEvent.postValue(PageMultiDexApplication.BIG_YEARLY_SPLASH_SKU);
        } else if (hasFreeTrialYearlySubscription) {
            openPlayStoreSubscriptionsEvent.postValue(PageMultiDexApplication.BIG_FREE_TRIAL_YEARLY_SKU);
        } else if (hasFreeTrialNotificationSubscription) {
            openPlayStoreSubscriptionsEvent.postValue(PageMultiDexApplication.BIG_FREE_TRIAL_NOTIFICATION_SKU);
        } else if (hasFreeTrialOldNotificationSubscription) {
            openPlayStoreSubscriptionsEvent.postValue(PageMultiDexApplication.BIG_FREE_TRIAL_OLD_NOTIFICATION_SKU);
        } else {
            // No listed SKU is owned, so the event fires without a SKU argument for the general
            // screen.
            openPlayStoreSubscriptionsEvent.call();
        }
    }

    /**
     * Asks to open the Google Play subscriptions screen for each SKU the server has a subscription for.
     */
    public void openAccountHoldSubscription() {
        // Unlike openPlayStoreSubscriptions, every matching SKU is posted here, not just the first
        // one.
        boolean isMonthlyMarkForInsert = BillingUtilities.serverHasSubscription(subscriptions.getValue(), PageMultiDexApplication.BIG_MONTHLY_SPLASH_SKU);
        boolean isYearlyMarkForInsert = BillingUtilities.serverHasSubscription(subscriptions.getValue(), PageMultiDexApplication.BIG_YEARLY_SPLASH_SKU);
        boolean isFreeTrialYearlyMarkForInsert = BillingUtilities.serverHasSubscription(subscriptions.getValue(), PageMultiDexApplication.BIG_FREE_TRIAL_YEARLY_SKU);
        boolean isFreeTrialMonthlyMarkForInsert = BillingUtilities.serverHasSubscription(subscriptions.getValue(), PageMultiDexApplication.BIG_FREE_TRIAL_NOTIFICATION_SKU);
        boolean isFreeTrialYMonthlyMarkForInsert = BillingUtilities.serverHasSubscription(subscriptions.getValue(), PageMultiDexApplication.BIG_FREE_TRIAL_OLD_NOTIFICATION_SKU);
        if (isMonthlyMarkForInsert) {
            openSkuInPlayStoreSubscriptions(PageMultiDexApplication.BIG_MONTHLY_SPLASH_SKU);
        }
        if (isYearlyMarkForInsert) {
            openSkuInPlayStoreSubscriptions(PageMultiDexApplication.BIG_YEARLY_SPLASH_SKU);
        }
        if (isFreeTrialYearlyMarkForInsert) {
            openSkuInPlayStoreSubscriptions(PageMultiDexApplication.BIG_FREE_TRIAL_YEARLY_SKU);
        }
        if (isFreeTrialMonthlyMarkForInsert) {
            openSkuInPlayStoreSubscriptions(PageMultiDexApplication.BIG_FREE_TRIAL_NOTIFICATION_SKU);
        }
        if (isFreeTrialYMonthlyMarkForInsert) {
            openSkuInPlayStoreSubscriptions(PageMultiDexApplication.BIG_FREE_TRIAL_OLD_NOTIFICATION_SKU);
        }
    }

    /**
     * Asks to open the Google Play subscriptions screen for the given SKU.
     */
    public void openSkuInPlayStoreSubscriptions(String sku) {
        // postValue hands the value to the main thread, so this may be called from any thread.
        openPlayStoreSubscriptionsEvent.postValue(sku);
    }

    /**
     * Starts the billing flow
     */
    public void subscribeNow(String sku) {
        // An owned SKU is not bought again; the user is sent to Play to manage it instead.
        if (BillingUtilities.deviceHasGooglePlaySubscription(purchases.getValue(), sku)) {
            openPlayStoreSubscriptionsEvent.postValue(sku);
        } else {
            // No old SKU is passed, so isOldSkuReplaceable returns false and the flow is built
            // without SubscriptionUpdateParams.
            buy(sku, null);
        }
    }

    /**
     * Buy Product
     */
    private void buy(String sku, String oldSku) {

        // Server and device ownership together pick one of four branches, and only the branch
        // where neither owns the SKU posts a buy event; the other three only log.
        boolean isSkuOnServer = BillingUtilities.serverHasSubscription(subscriptions.getValue(), sku);
        boolean isSkuOnDevice = BillingUtilities.deviceHasGooglePlaySubscription(purchases.getValue(), sku);
        Log.d("Billing", sku + " - isSkuOnServer: " + isSkuOnServer + ", isSkuOnDevice: " + isSkuOnDevice);

        if (isSkuOnDevice && isSkuOnServer) {
            // The user has already bought this SKU.
            Log.e("Billing", "You cannot buy a SKU that is already owned: " + sku +
                    "This is an error in the application trying to use Google Play Billing.");

        } else if (isSkuOnDevice && !isSkuOnServer) {
            // The SKU is owned on the device, but its purchase token is not registered with the server.
            Log.e("Billing", "The Google Play Billing Library APIs indicate that" +
                    "this SKU is already owned, but the purchase token is not registered with the server. " +
                    "There might be an issue registering the purchase token.");

        } else if (!isSkuOnDevice && isSkuOnServer) {
            // The SKU is not owned on the device, but the server says the user already owns it.
            Log.w("Billing", "WHOA! The server says that the user already owns this item: " +
                    "$sku. This could be from another Google account. You should warn the user that they are " +
                    "trying to buy something from Google Play that they might already have access " +
                    "to from another purchase, possibly from a different Google account on another device.\n" +
                    "You can choose to block this purchase.\n" +
                    "If you are able to cancel the existing subscription on the server, you should allow " +
                    "the user to subscribe with Google Play, and then cancel the subscription after " +
                    "this new subscription is complete. This will allow the user to seamlessly transition " +
                    "their payment method from an existing payment method to this Google Play account.");

        } else if (!isSkuOnDevice && !isSkuOnServer) {
            // You don't already own the SKU.

            if (isOldSkuReplaceable(subscriptions.getValue(), purchases.getValue(), oldSku)) {
                // The old sku exists and can be replaced properly, so consider it
            } else {
                // We choose not to consider the old sku
                oldSku = null;
            }


            // Each branch only logs. Example: sku yearly splash with a replaceable oldSku of
            // monthly splash logs "Upgrade!"; with oldSku null, no equality matches and it logs a
            // regular purchase.
            if (sku.equals(oldSku)) {
                Log.i("Billing", "Re-subscribe.");
            } else if (PageMultiDexApplication.BIG_YEARLY_SPLASH_SKU.equals(sku) && PageMultiDexApplication.BIG_MONTHLY_SPLASH_SKU.equals(oldSku)) {
                // Upgrade
                Log.i("Billing", "Upgrade!");
            } else if (PageMultiDexApplication.BIG_MONTHLY_SPLASH_SKU.equals(sku) && PageMultiDexApplication.BIG_YEARLY_SPLASH_SKU.equals(oldSku)) {
                // Downgrade
                Log.i("Billing", "Downgrade...");
            } else {
                // Reached for any pairing other than re-subscribe, monthly-to-yearly or
                // yearly-to-monthly, including a null oldSku.
                Log.i("Billing", "Regular purchase.");
            }

            // Launch the billing flow.
            SkuDetails skuDetails = skusWithSkuDetails.getValue() != null ? skusWithSkuDetails.getValue().get(sku) : null;
            // Without SkuDetails no flow can be built, so nothing is posted and the caller gets no
            // signal apart from the log.
            if (skuDetails == null) {
                Log.e("Billing", "Could not find SkuDetails to make purchase.");
                return;
            }
            // setSkuDetails is the only required part; update params are added below only when
            // replacing.
            BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails);

            // oldSku is non-null here only when isOldSkuReplaceable passed, and that requires the
            // old SKU to be owned on the device, which the purchase lookup below depends on.
            if (oldSku != null && !oldSku.equals(sku)) {
                Purchase oldSubscriptionPurchase = BillingUtilities.getPurchaseForSku(purchases.getValue(), oldSku);
                flowParamsBuilder.setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setOldSkuPurchaseToken(oldSubscriptionPurchase.getPurchaseToken())
                                .build()
                );
            }

            // Posting rather than launching keeps the Activity-bound billing call in the observer.
            BillingFlowParams flowParams = flowParamsBuilder.build();
            buyEvent.postValue(flowParams);
        }
    }

    /**
     * Check a new subscription can replace the old subscription.
     */
    private boolean isOldSkuReplaceable(List<SubscriptionStatus> subscriptions, List<Purchase> purchases, String oldSku) {

        // Null means no replacement was requested, so the purchase goes ahead as an original one.
        if (oldSku == null) {
            return false;
        }

        // Checks run in a fixed order: device ownership, then server registration, then the
        // subAlreadyOwned flag; the first failure returns false.
        boolean isSkuOldOnServer = BillingUtilities.serverHasSubscription(subscriptions, oldSku);
        boolean isOldSkuOnDevice = BillingUtilities.deviceHasGooglePlaySubscription(purchases, oldSku);

        if (!isOldSkuOnDevice) {
            Log.e("Billing", "You cannot replace a SKU that is NOT already owned: " + oldSku +
                    "This is an error in the application trying to use Google Play Billing.");
            return false;
        }
        if (!isSkuOldOnServer) {
            Log.i("Billing", "Refusing to replace the old SKU because it is not registered with the server. " +
                    "Instead just buy the new SKU as an original purchase. The old SKU might already be owned " +
                    "by a different app account, and we should not transfer the subscription without user permission.");
            return false;
        }
        // Check to ensure that this subscription is not owned by a different account.
        SubscriptionStatus subscriptionForSku = BillingUtilities.getSubscriptionForSku(subscriptions, oldSku);
        // A server record flagged as owned by another app account blocks the replacement even
        // though this Google account paid for it.
        if (subscriptionForSku != null && subscriptionForSku.subAlreadyOwned) {
            Log.i("Billing", "The old subscription is used by a different app account. " +
                    "However, it was paid for by the same Google account that is on this device.");
            return false;
        }
        // All checks passed: oldSku is on the device, registered on the server, and not tied to
        // another account.
        return true;
    }

    /**
     * Check Device Has Subscription
     */
    public boolean deviceHasSubscription() {
        // Same five SKUs as openPlayStoreSubscriptions, but any single match is enough; e.g.
        // owning only the old notification free trial still returns true.
        boolean hasMonthlySplashSubscription = BillingUtilities.deviceHasGooglePlaySubscription(purchases.getValue(), PageMultiDexApplication.BIG_MONTHLY_SPLASH_SKU);
        boolean hasYearlySplashSubscription = BillingUtilities.deviceHasGooglePlaySubscription(purchases.getValue(), PageMultiDexApplication.BIG_YEARLY_SPLASH_SKU);
        boolean hasFreeTrialYearlySubscription = BillingUtilities.deviceHasGooglePlaySubscription(purchases.getValue(), PageMultiDexApplication.BIG_FREE_TRIAL_YEARLY_SKU);
        boolean hasFreeTrialNotificationSubscription = BillingUtilities.deviceHasGooglePlaySubscription(purchases.getValue(), PageMultiDexApplication.BIG_FREE_TRIAL_NOTIFICATION_SKU);
        boolean hasFreeTrialOldNotificationSubscription = BillingUtilities.deviceHasGooglePlaySubscription(purchases.getValue(), PageMultiDexApplication.BIG_FREE_TRIAL_OLD_NOTIFICATION_SKU);

        return hasMonthlySplashSubscription || hasYearlySplashSubscription || hasFreeTrialYearlySubscription || hasFreeTrialNotificationSubscription || hasFreeTrialOldNotificationSubscription;

    }
}
