// R8-merged static helpers of the Firebase analytics connector under a shrunk name: b0 = the
// connector's event-name mapping.
package com.google.android.gms.internal.ads;

public final class qv0 {
    /** The entry of to at the index where from holds name, or null when from lacks it. */
    public static String b0(String name, String[] from, String[] to) {
        int n = Math.min(from.length, to.length);
        for (int i = 0; i < n; i++) {
            if (from[i].equals(name)) return to[i];
        }
        return null;
    }
}
