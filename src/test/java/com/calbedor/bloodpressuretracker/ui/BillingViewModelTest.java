package com.calbedor.bloodpressuretracker.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.android.billingclient.api.BillingFlowParams;
import com.calbedor.bloodpressuretracker.PageMultiDexApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingViewModelTest {

    @Test
    public void withNoStoreTheUserStaysUnpaidAndBuyingOpensNothing() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        PageMultiDexApplication app = (PageMultiDexApplication) activity.getApplication();
        // As the splash and the paywalls do: the billing clients follow the screen's lifecycle.
        activity.getLifecycle().addObserver(app.getBillingClientLifecycle());
        activity.getLifecycle().addObserver(app.getBillingInAppClientLifecycle());
        shadowOf(Looper.getMainLooper()).idle();

        BillingViewModel billing = ViewModelProviders.of(activity).get(BillingViewModel.class);
        BillingInAppViewModel lifetime = ViewModelProviders.of(activity).get(BillingInAppViewModel.class);
        List<BillingFlowParams> flows = new ArrayList<>();
        billing.buyEvent.observe(activity, flows::add);
        lifetime.buyEvent.observe(activity, flows::add);

        billing.subscribeNow(PageMultiDexApplication.BIG_YEARLY_SPLASH_SKU);
        lifetime.buyNow(PageMultiDexApplication.BIG_LIFETIME_SPLASH_SKU);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(flows.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(billing.deviceHasSubscription());
        assertFalse(PageMultiDexApplication.getPrefManager().boughtLifetime());
        controller.destroy();
    }
}
