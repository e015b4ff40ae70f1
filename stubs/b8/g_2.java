// Stand-in: Firebase Remote Config ConfigMetadataClient under its shrunk name: a = its preferences,
// b = the lock; d = last fetch throttled (status 2), c = last fetch failed (status 1).
package b8;

import android.content.SharedPreferences;

public final class g_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public g_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    public final void d() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 2).apply();
        }
    }

    public final void c() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 1).apply();
        }
    }
}
