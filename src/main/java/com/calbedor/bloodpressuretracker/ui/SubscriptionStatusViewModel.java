/*
 * Gives screens a lifecycle-aware way to send a purchase to the server. The repository is taken
 * from the application object, not built here.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.inapp.data.DataRepository;

/**
 * Registers new subscription purchases with the server through the repository.
 */
public class SubscriptionStatusViewModel extends AndroidViewModel {

    private final DataRepository repository;

    public SubscriptionStatusViewModel(@NonNull Application application) {
        super(application);
        // The cast requires the app's Application class to be PageMultiDexApplication; otherwise
        // construction throws ClassCastException.
        repository = ((PageMultiDexApplication) application).getRepository();
    }

    public void registerSubscription(String sku, String purchaseToken) {
        repository.registerSubscription(sku, purchaseToken);
    }
}
