/*
 * Static lookups for a SKU, either in a list of Play purchases or in the server's subscription
 * statuses. Each has-method is only a null check on the matching get-method, and the first match
 * in list order wins.
 */
package com.calbedor.bloodpressuretracker.inapp.billing;

import com.android.billingclient.api.Purchase;
import com.calbedor.bloodpressuretracker.inapp.data.SubscriptionStatus;

import java.util.List;

/**
 * Lookups over the device's purchases and the server's subscription list. A null list holds
 * nothing.
 */
public class BillingUtilities {

    public static boolean deviceHasGooglePlaySubscription(List<Purchase> purchases, String sku) {
        return getPurchaseForSku(purchases, sku) != null;
    }

    public static boolean serverHasSubscription(List<SubscriptionStatus> subscriptions, String sku) {
        return getSubscriptionForSku(subscriptions, sku) != null;
    }

    public static Purchase getPurchaseForSku(List<Purchase> purchases, String sku) {
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                // A purchase matches when its SKU list contains the SKU anywhere, so a purchase
                // covering several SKUs is found under each of them.
                if (purchase.getSkus().contains(sku)) {
                    return purchase;
                }
            }
        }
        return null;
    }

    public static SubscriptionStatus getSubscriptionForSku(List<SubscriptionStatus> subscriptions, String sku) {
        if (subscriptions != null) {
            for (SubscriptionStatus subscription : subscriptions) {
                // Comparing from the argument means a status whose sku is null just does not
                // match, but the argument itself must be non-null once the list has entries.
                if (sku.equals(subscription.sku)) {
                    return subscription;
                }
            }
        }
        return null;
    }
}
