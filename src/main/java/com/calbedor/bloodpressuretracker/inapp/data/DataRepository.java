/*
 * Joins the device store and the server into one subscription list. The statuses the server
 * confirms are written into the device database, and the database's list is relayed to observers
 * of getSubscriptions. A registration goes straight to the web source, and its confirmation comes
 * back through the database to those observers. One instance serves the whole process and is built
 * on the first getInstance call.
 */
package com.calbedor.bloodpressuretracker.inapp.data;

import androidx.lifecycle.MediatorLiveData;

import com.calbedor.bloodpressuretracker.inapp.billing.BillingClientLifecycle;
import com.calbedor.bloodpressuretracker.inapp.data.disk.LocalDataSource;
import com.calbedor.bloodpressuretracker.inapp.data.network.WebDataSource;

import java.util.List;

/**
 * The subscription data: the list the server confirmed, kept on the device, and purchase
 * registration.
 */
public class DataRepository {

    private static volatile DataRepository INSTANCE;

    private final WebDataSource webDataSource;
    private final MediatorLiveData<List<SubscriptionStatus>> subscriptions = new MediatorLiveData<>();

    private DataRepository(LocalDataSource localDataSource, WebDataSource webDataSource,
                           BillingClientLifecycle billingClientLifecycle) {
        this.webDataSource = webDataSource;
        // The stored list is what observers see; what the server confirms is added to it.
        subscriptions.addSource(localDataSource.getSubscriptions(), subscriptions::setValue);
        // This observer lives as long as the process-wide instance. Each list the server emits is
        // saved, and Room's LiveData then re-emits the stored table through the source added
        // above.
        webDataSource.getSubscriptions().observeForever(localDataSource::updateSubscriptions);
    }

    /**
     * Arguments passed after the first call are ignored, because the instance built first is
     * returned.
     */
    public static DataRepository getInstance(LocalDataSource localDataSource, WebDataSource webDataSource,
                                             BillingClientLifecycle billingClientLifecycle) {
        if (INSTANCE == null) {
            synchronized (DataRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataRepository(localDataSource, webDataSource, billingClientLifecycle);
                }
            }
        }
        return INSTANCE;
    }

    public MediatorLiveData<List<SubscriptionStatus>> getSubscriptions() {
        return subscriptions;
    }

    public void registerSubscription(String sku, String purchaseToken) {
        webDataSource.registerSubscription(sku, purchaseToken);
    }
}
