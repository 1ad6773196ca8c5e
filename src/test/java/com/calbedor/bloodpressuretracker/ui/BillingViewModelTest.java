/*
 * Checks that purchase updates handed to the application's two billing lifecycles make the user
 * VIP, and that only the one-time purchase also records the lifetime flag. The test builds a
 * Purchase from JSON for a product id and passes it with an OK result to the subscription
 * lifecycle, then to the in-app one. The after-hook clears both flags so later tests start unpaid.
 */
package com.calbedor.bloodpressuretracker.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.calbedor.bloodpressuretracker.PageMultiDexApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingViewModelTest {

    @After
    public void unpaidAgain() {
        // The preference manager is a process-wide singleton that outlives each test's application.
        PageMultiDexApplication.setVipMember(false);
        PageMultiDexApplication.getPrefManager().setBoughtLifetime(false);
    }

    /**
     * Builds a one-element list holding an acknowledged purchase whose product id and token both
     * come from sku, in the JSON form the Purchase constructor reads; the second argument is its
     * signature.
     */
    private static List<Purchase> owned(String sku) throws Exception {
        return List.of(new Purchase("{\"orderId\":\"GPA.0001\",\"productId\":\"" + sku
                + "\",\"purchaseToken\":\"token-" + sku + "\",\"acknowledged\":true}", "signature"));
    }

    @Test
    public void aPurchaseThatPlayReportsAsPaidMakesTheUserVip() throws Exception {
        PageMultiDexApplication app = (PageMultiDexApplication) RuntimeEnvironment.getApplication();
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // Called here as well as after the test, so the flags start unpaid even when an earlier
        // test left them set.
        unpaidAgain();

        app.getBillingClientLifecycle().onPurchasesUpdated(ok, owned(PageMultiDexApplication.BIG_YEARLY_SPLASH_SKU));
        assertTrue(PageMultiDexApplication.isVipMember());
        // The subscription product grants VIP but must not mark a lifetime purchase.
        assertFalse(PageMultiDexApplication.getPrefManager().boughtLifetime());

        // Clearing VIP between the two updates makes the next assertTrue depend on the in-app
        // lifecycle alone, not on the subscription's earlier result.
        PageMultiDexApplication.setVipMember(false);
        app.getBillingInAppClientLifecycle().onPurchasesUpdated(ok, owned(PageMultiDexApplication.BIG_LIFETIME_SPLASH_SKU));
        assertTrue(PageMultiDexApplication.isVipMember());
        assertTrue(PageMultiDexApplication.getPrefManager().boughtLifetime());
    }
}
