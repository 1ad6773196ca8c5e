package com.calbedor.bloodpressuretracker.inapp.data.disk;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.calbedor.bloodpressuretracker.inapp.data.SubscriptionStatus;

import java.util.List;

@Dao
public interface SubscriptionStatusDao {

    @Query("SELECT * FROM subscriptions")
    LiveData<List<SubscriptionStatus>> getAll();

    /**
     * A status with a purchase token already stored replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<SubscriptionStatus> subscriptions);
}
