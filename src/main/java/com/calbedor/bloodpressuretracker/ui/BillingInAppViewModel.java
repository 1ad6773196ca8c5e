package com.calbedor.bloodpressuretracker.ui;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.inapp.SingleLiveEvent;

import java.util.List;
import java.util.Map;

/**
 * Shares the purchases and SKU details held by the application's billing lifecycle, so every
 * instance sees the same LiveData.
 */
public class BillingInAppViewModel extends AndroidViewModel {

    /**
     * Triggers the launch of the Google Play billing flow UI.
     * To launch it, set this event to the prepared {@link BillingFlowParams},
     * made from the {@link SkuDetails} of the item to purchase.
     */
    public SingleLiveEvent<BillingFlowParams> buyEvent = new SingleLiveEvent<>();

    private MutableLiveData<List<Purchase>> purchases;
    private MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails;

    public BillingInAppViewModel(@NonNull Application application) {
        super(application);
        // This cast requires the running Application to be PageMultiDexApplication.
        PageMultiDexApplication app = ((PageMultiDexApplication) application);
        purchases = app.getBillingInAppClientLifecycle().purchases;
        skusWithSkuDetails = app.getBillingInAppClientLifecycle().skusWithSkuDetails;
    }


    /**
     * Initiate a new billing flow with the given details.
     */
    public void buyNow(@NonNull String sku) {
        SkuDetails skuDetails = null;
        // SKU details may not be loaded yet. An unknown or unloaded SKU is logged, and no purchase
        // starts.
        if (skusWithSkuDetails.getValue() != null)
            skuDetails = skusWithSkuDetails.getValue().get(sku);
        if (skuDetails == null) {
            Log.e("Billing", "Could not find SkuDetails to make purchase.");
            return;
        }
        // postValue lets this be called from any thread. The observer receives the params as a
        // single event.
        buyEvent.postValue(BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build());
    }



}
