// Stub: made-up name for a Kotlin string-template helper.
package app.text;

public final class StringHelper {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
