/*
 * Stores an IBinder in a Bundle under a key, rejecting a null bundle or key; the binder itself is
 * not checked.
 */
package app.compat;

import android.os.Bundle;
import android.os.IBinder;
import kotlin.jvm.internal.Intrinsics;

public abstract class BundleBinders {
    public static final void putBinder(Bundle bundle, String key, IBinder value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putBinder(key, value);
    }
}
