package com.calbedor.bloodpressuretracker.inapp.data.network.firebase;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.inapp.data.SubscriptionStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The purchase backend in the Firebase Realtime Database: each purchase is written as a new entry
 * under the purchase path. When the server cannot be reached the write fails, nothing is confirmed
 * and the user stays unpaid.
 */
public class ServerFunctionsImpl implements ServerFunctions {

    private static final String TAG = "ServerFunctions";

    private static ServerFunctionsImpl INSTANCE;

    private final MutableLiveData<List<SubscriptionStatus>> subscriptions = new MutableLiveData<>();

    // Completion listeners run on the main thread, so this list needs no lock.
    private final List<SubscriptionStatus> confirmed = new ArrayList<>();

    public static synchronized ServerFunctionsImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ServerFunctionsImpl();
        }
        return INSTANCE;
    }

    @Override
    public LiveData<List<SubscriptionStatus>> getSubscriptions() {
        return subscriptions;
    }

    @Override
    public void registerSubscription(String sku, String purchaseToken) {
        Map<String, Object> purchase = new HashMap<>();
        purchase.put("sku", sku);
        purchase.put("purchaseToken", purchaseToken);
        FirebaseUtil.getPurchaseRef().push().setValue(purchase).addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.e(TAG, "registerSubscription failed: " + sku, task.getException());
                return;
            }
            SubscriptionStatus status = new SubscriptionStatus();
            status.sku = sku;
            status.purchaseToken = purchaseToken;
            confirmed.add(status);
            subscriptions.setValue(new ArrayList<>(confirmed));
        });
    }
}
