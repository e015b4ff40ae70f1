package app.compat;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BundleBinders {
    public static final void putBinder(Bundle bundle, String key, IBinder value) {
        e8.a_2.s(bundle, "bundle");
        e8.a_2.s(key, "key");
        // Only bundle and key go through the checks above; value is stored exactly as passed.
        bundle.putBinder(key, value);
    }
}
