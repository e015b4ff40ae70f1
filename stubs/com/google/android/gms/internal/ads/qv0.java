// R8-merged static helpers of Play services and the Firebase analytics connector under a shrunk
// name: f = Tasks.forResult (as a k5.p_2), b0 = the connector's event-name mapping.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.Tasks;

import k5.p_2;

public final class qv0 {
    public static <T> p_2<T> f(T result) {
        return new p_2<>(Tasks.forResult(result));
    }

    /** The entry of to at the index where from holds name, or null when from lacks it. */
    public static String b0(String name, String[] from, String[] to) {
        int n = Math.min(from.length, to.length);
        for (int i = 0; i < n; i++) {
            if (from[i].equals(name)) return to[i];
        }
        return null;
    }
}
