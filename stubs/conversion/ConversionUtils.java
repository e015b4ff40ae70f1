// Stub: made-up name for androidx.core.os.BundleKt.bundleOf (same as z4.a_2.c).
package conversion;

import android.os.Bundle;

public final class ConversionUtils {
    public static Bundle paramsOf(tuples.Pair... pairs) {
        return z4.a_2.c((Object[]) pairs);
    }

    public static Bundle toMap(core.KeyValue[] pairs) {
        return z4.a_2.c((Object[]) pairs);
    }
}
