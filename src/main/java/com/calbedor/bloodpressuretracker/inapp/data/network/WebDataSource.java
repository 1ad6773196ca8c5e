/*
 * A thin layer over ServerFunctions. The confirmed list is passed through unchanged, and each
 * registration is moved onto the network pool before the backend is called. One instance is kept,
 * built from the executors and functions passed in first.
 */
package com.calbedor.bloodpressuretracker.inapp.data.network;

import androidx.lifecycle.LiveData;

import com.calbedor.bloodpressuretracker.inapp.AppExecutors;
import com.calbedor.bloodpressuretracker.inapp.data.SubscriptionStatus;
import com.calbedor.bloodpressuretracker.inapp.data.network.firebase.ServerFunctions;

import java.util.List;

/**
 * Server side of the subscription data. Calls run on the network executor.
 */
public class WebDataSource {

    private static volatile WebDataSource INSTANCE;

    private final AppExecutors executors;
    private final ServerFunctions serverFunctions;

    private WebDataSource(AppExecutors executors, ServerFunctions serverFunctions) {
        this.executors = executors;
        this.serverFunctions = serverFunctions;
    }

    public static WebDataSource getInstance(AppExecutors executors, ServerFunctions serverFunctions) {
        if (INSTANCE == null) {
            synchronized (WebDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WebDataSource(executors, serverFunctions);
                }
            }
        }
        return INSTANCE;
    }

    public LiveData<List<SubscriptionStatus>> getSubscriptions() {
        return serverFunctions.getSubscriptions();
    }

    public void registerSubscription(final String sku, final String purchaseToken) {
        // Only the call that starts the request runs on the pool, and with ServerFunctionsImpl the
        // completion arrives on the main thread. Since the pool has three threads, two
        // registrations made close together may start in either order.
        executors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                serverFunctions.registerSubscription(sku, purchaseToken);
            }
        });
    }
}
