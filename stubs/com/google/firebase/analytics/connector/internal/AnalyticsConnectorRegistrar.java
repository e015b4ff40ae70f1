// Stand-in for Firebase's AnalyticsConnectorRegistrar (not rebuilt): its component lambda gives
// the analytics connector, here the local FirebaseAnalytics stand-in of the container's Context.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    public static FirebaseAnalytics _lambda$getComponents$0(ComponentContainer container) {
        return FirebaseAnalytics.getInstance((Context) container.get(Context.class));
    }
}
