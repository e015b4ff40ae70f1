/*
 * Forwards analytics events to a CrashReportTask, with kind choosing the route and the target's
 * type. Kind 0 lets through only names in an EventFilter's allowed set and submits their mapped
 * name with code 2. Every other kind drops events that have no source, come from the crash source,
 * or are listed in ExcludedEvents. It submits the name, timestamp and params with code 3.
 */
package app.analytics;

import android.os.Bundle;

import app.crash.CrashReportTask;
import app.events.EventFilter;
import app.events.EventListener;
import app.events.EventPatterns;

import com.google.android.gms.internal.ads.qv0;
import com.google.android.gms.internal.ads.qv1;

import java.util.Set;

public final class EventForwarder implements EventListener {

    public final int kind;
    public final Object target;

    public EventForwarder(int i, Object listener) {
        this.kind = i;
        this.target = listener;
    }

    @Override
    public void onEvent(long timestamp, Bundle params, String source, String name) {
        switch (this.kind) {
            case 0:
                EventFilter listener = (EventFilter) this.target;
                if (((Set) listener.allowedNames).contains(name)) {
                    Bundle b = new Bundle();
                    // qv0.b0 receives the name and the EventPatterns tables. A null result falls
                    // back to the raw name.
                    String suffix = qv0.b0(name, EventPatterns.prefixes, EventPatterns.suffixes);
                    if (suffix == null) {
                        suffix = name;
                    }
                    b.putString("events", suffix);
                    ((CrashReportTask)listener.task).submit(2, b);
                }
                return;
            default:
                // A null source is dropped just like a crash-origin one.
                if (source != null) {
                    if (!source.equals("crash")) {
                        if (ExcludedEvents.events.contains(name)) {
                            return;
                        }
                        Bundle payload = new Bundle();
                        payload.putString("name", name);
                        payload.putLong("timestampInMillis", timestamp);
                        payload.putBundle("params", params);
                        ((CrashReportTask)((qv1)this.target).x).submit(3, payload);
                    }
                }
                return;
        }
    }
}
