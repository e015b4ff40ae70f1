package com.gulumulu.searchmaster;

import android.util.Log;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

/**
 * The app's Application: holds the analytics logger and the ad-blocker state, and before the
 * first screen initializes WorkManager (library manifests are not merged, so its initializer does
 * not run) and creates the ad filter.
 */
public class Application extends android.app.Application {
    /** The analytics logger; logger and Companion are the same object under other names. */
    public static AnalyticsLogger analytics;
    public static AnalyticsLogger logger;
    public static AnalyticsLogger Companion;
    /** The ad-blocker on/off state (observed as isAdBlocked); adBlockerState is the same object. */
    public static AdBlockerState appEvents;
    public static AdBlockerState adBlockerState;
    /** When the last rewarded ad was requested (Settings' 60 s cooldown). */
    public static long lastAdRequestTime;

    @Override
    public void onCreate() {
        super.onCreate();
        analytics = new AnalyticsLogger(this);
        logger = analytics;
        Companion = analytics;
        appEvents = new AdBlockerState(this);
        adBlockerState = appEvents;
        // WorkManager for this Application. Set as the delegate rather than through initialize(),
        // which would keep a first Application's instance when tests start several in one process.
        Configuration configuration = new Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(this, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        // The ad filter of this Application (a new one for each, like WorkManager above).
        app.adblock.filter.FilterHolderInstance.instance = null;
        app.adblock.filter.FilterHolder.Companion.create(this);
    }
}
