package com.calbedor.bloodpressuretracker.inapp.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A subscription as the server knows it: which SKU, bought with which purchase token. Kept on the
 * device in the billing database.
 */
@Entity(tableName = "subscriptions")
public class SubscriptionStatus {

    public String sku;

    @PrimaryKey
    @NonNull
    public String purchaseToken = "";

    /**
     * True when the server reports the subscription as owned by a different app account.
     */
    public boolean subAlreadyOwned;
}
