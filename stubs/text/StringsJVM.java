// Stub: made-up name for kotlin.text.StringsKt (isBlank).
package text;

import kotlin.text.StringsKt;

public final class StringsJVM {
    public static boolean isBlank(String value) {
        return StringsKt.isBlank(value);
    }
}
