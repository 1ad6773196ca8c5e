/*
 * Wraps the subscription DAO. Reads come back as Room LiveData, which emits again after each
 * change to the table. Writes are queued on the single disk thread, so they land in the order they
 * were called. One shared instance is built from the executors and database given on the first
 * call.
 */
package com.calbedor.bloodpressuretracker.inapp.data.disk;

import androidx.lifecycle.LiveData;

import com.calbedor.bloodpressuretracker.inapp.AppExecutors;
import com.calbedor.bloodpressuretracker.inapp.data.SubscriptionStatus;

import java.util.List;

/**
 * Subscription statuses stored on the device. Writes run on the disk executor.
 */
public class LocalDataSource {

    private static volatile LocalDataSource INSTANCE;

    private final AppExecutors executors;
    private final SubscriptionStatusDao subscriptionStatusDao;

    private LocalDataSource(AppExecutors executors, AppDatabase database) {
        this.executors = executors;
        this.subscriptionStatusDao = database.subscriptionStatusDao();
    }

    public static LocalDataSource getInstance(AppExecutors executors, AppDatabase database) {
        if (INSTANCE == null) {
            synchronized (LocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSource(executors, database);
                }
            }
        }
        return INSTANCE;
    }

    public LiveData<List<SubscriptionStatus>> getSubscriptions() {
        return subscriptionStatusDao.getAll();
    }

    /**
     * Adds the statuses to the stored ones, keyed by purchase token.
     */
    public void updateSubscriptions(final List<SubscriptionStatus> subscriptions) {
        // With Room's default settings insertAll may not run on the main thread. The single-thread
        // executor also keeps successive updates in order, so a later list replaces an earlier one
        // for the same token.
        executors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                subscriptionStatusDao.insertAll(subscriptions);
            }
        });
    }
}
