package com.gulumulu.searchmaster;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's one analytics logger, reached as Application.analytics, Application.logger and
 * Application.Companion. Its three method names are one call: the event goes to the analytics
 * stand-in (FirebaseAnalytics, which keeps events locally).
 */
public class AnalyticsLogger {
    private final FirebaseAnalytics analytics;

    public AnalyticsLogger(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(String name, Bundle params) {
        analytics.logEvent(name, params);
    }

    public void c(String name, Bundle params) {
        logEvent(name, params);
    }

    public void log(String name, Bundle params) {
        logEvent(name, params);
    }
}
