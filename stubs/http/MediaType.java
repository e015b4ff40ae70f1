// Stub: okhttp3.MediaType under a made-up name, wrapping the real one.
package http;

import java.nio.charset.Charset;

public final class MediaType {
    public final okhttp3.MediaType type;

    public MediaType(okhttp3.MediaType type) {
        this.type = type;
    }

    public final Charset charset(Charset defaultValue) {
        return type.charset(defaultValue);
    }
}
