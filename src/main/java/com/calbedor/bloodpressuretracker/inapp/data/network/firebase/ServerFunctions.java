package com.calbedor.bloodpressuretracker.inapp.data.network.firebase;

import androidx.lifecycle.LiveData;

import com.calbedor.bloodpressuretracker.inapp.data.SubscriptionStatus;

import java.util.List;

/**
 * Calls to the purchase backend.
 */
public interface ServerFunctions {

    /**
     * The subscriptions the server has confirmed.
     */
    LiveData<List<SubscriptionStatus>> getSubscriptions();

    /**
     * Sends a purchase to the server. On success the confirmed list is updated.
     */
    void registerSubscription(String sku, String purchaseToken);
}
