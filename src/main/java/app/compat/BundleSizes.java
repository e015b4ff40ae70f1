/*
 * Static helpers that store a Size or SizeF in a Bundle under a key. Each throws through the
 * Kotlin null check when the bundle or key is null, while the value itself is passed on unchecked.
 */
package app.compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;
import kotlin.jvm.internal.Intrinsics;

public abstract class BundleSizes {
    public static final void putSize(Bundle bundle, String key, Size value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSize(key, value);
    }

    public static final void putSizeF(Bundle bundle, String key, SizeF value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSizeF(key, value);
    }
}
