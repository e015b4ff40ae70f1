// Stand-in for Firebase Analytics (not rebuilt; nothing leaves the machine): keeps every logged
// event (name and parameters) in memory, writes it to the log, and tells the registered event
// listeners (the analytics connector's, e.g. app.analytics.EventForwarder). One per application.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.events.EventListener;

public final class FirebaseAnalytics {
    public static final class Event {
        public final String name;
        public final Bundle params;
        public final long timestamp;

        Event(String name, Bundle params, long timestamp) {
            this.name = name;
            this.params = params;
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    private static FirebaseAnalytics instance;

    private final Context context;
    private final List<Event> events = new CopyOnWriteArrayList<>();
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new FirebaseAnalytics(app);
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? null : new Bundle(params);
        // Kept as logged: a live text (an Editable) is kept as the text it had.
        if (copy != null) {
            for (String key : params.keySet()) {
                if (copy.get(key) instanceof CharSequence) copy.putString(key, copy.get(key).toString());
            }
        }
        Event event = new Event(name, copy, System.currentTimeMillis());
        events.add(event);
        Log.i("FirebaseAnalytics", "Logging event: name=" + name + ", params=" + copy);
        for (EventListener listener : listeners) {
            listener.onEvent(event.timestamp, copy, "app", name);
        }
    }

    /** Every event logged so far, oldest first. */
    public List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    public void registerListener(EventListener listener) {
        listeners.add(listener);
    }
}
