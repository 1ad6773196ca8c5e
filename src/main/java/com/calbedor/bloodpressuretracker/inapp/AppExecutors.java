package com.calbedor.bloodpressuretracker.inapp;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Background executors shared by the billing data sources: one thread for the subscription
 * database, so writes keep their order, and a small pool for server calls.
 */
public class AppExecutors {

    private final Executor diskIO;
    private final Executor networkIO;

    public AppExecutors() {
        this.diskIO = Executors.newSingleThreadExecutor();
        this.networkIO = Executors.newFixedThreadPool(3);
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }
}
