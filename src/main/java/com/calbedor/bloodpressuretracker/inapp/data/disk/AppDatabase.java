package com.calbedor.bloodpressuretracker.inapp.data.disk;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calbedor.bloodpressuretracker.inapp.data.SubscriptionStatus;

/**
 * The billing database, a file of its own apart from the tracker's database. Building it opens
 * nothing; the file is opened on the first query, off the main thread.
 */
@Database(entities = {SubscriptionStatus.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "subscriptions-db";

    private static volatile AppDatabase INSTANCE;

    public abstract SubscriptionStatusDao subscriptionStatusDao();

    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
