package app.compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public abstract class BundleSizes {
    public static final void putSize(Bundle bundle, String key, Size value) {
        e8.a_2.s(bundle, "bundle");
        e8.a_2.s(key, "key");
        // Only bundle and key are checked; the Size value is stored as passed.
        bundle.putSize(key, value);
    }

    public static final void putSizeF(Bundle bundle, String key, SizeF value) {
        e8.a_2.s(bundle, "bundle");
        e8.a_2.s(key, "key");
        // Same rule as putSize: the SizeF value itself is not checked.
        bundle.putSizeF(key, value);
    }
}
