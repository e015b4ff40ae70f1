// Stub: made-up name for gms common Preconditions.checkNotEmpty.
package checks;

import com.google.android.gms.common.internal.Preconditions;

public final class ArgumentChecks {
    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
