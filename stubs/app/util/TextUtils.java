// Stub: made-up name for an R8-outlined StringBuilder helper: append both, then toString.
package app.util;

public final class TextUtils {
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
