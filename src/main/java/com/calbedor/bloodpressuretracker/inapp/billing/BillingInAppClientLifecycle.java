package com.calbedor.bloodpressuretracker.inapp.billing;

import android.app.Application;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.bloodpressuretracker.PageMultiDexApplication;

import java.util.Collections;
import java.util.List;

/**
 * The Play Billing connection for the one-time lifetime purchase. It works as the subscription
 * client does, for the in-app SKU type; an owned lifetime purchase makes the user VIP and is
 * recorded with setBoughtLifetime, which SplashActivity reads on every start.
 */
public class BillingInAppClientLifecycle extends BillingClientLifecycle {

    private static volatile BillingInAppClientLifecycle INSTANCE;

    private BillingInAppClientLifecycle(Application app) {
        super(app);
    }

    public static BillingInAppClientLifecycle getInstance(Application app) {
        if (INSTANCE == null) {
            synchronized (BillingInAppClientLifecycle.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BillingInAppClientLifecycle(app);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    protected String skuType() {
        return BillingClient.SkuType.INAPP;
    }

    @Override
    protected List<String> skus() {
        return Collections.singletonList(PageMultiDexApplication.BIG_LIFETIME_SPLASH_SKU);
    }

    @Override
    protected void storePrice(SkuDetails skuDetails) {
        if (skuDetails.getSku().equals(PageMultiDexApplication.BIG_LIFETIME_SPLASH_SKU)) {
            PageMultiDexApplication.getPrefManager().setLifetimeSplashSkuPrice(skuDetails.getPrice());
        }
    }

    @Override
    protected void onOwned(Purchase purchase) {
        super.onOwned(purchase);
        PageMultiDexApplication.getPrefManager().setBoughtLifetime(true);
    }
}
