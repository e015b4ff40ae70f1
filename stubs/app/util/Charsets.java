// Stub: made-up name for kotlin.text.Charsets; DEFAULT = UTF_8.
package app.util;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
