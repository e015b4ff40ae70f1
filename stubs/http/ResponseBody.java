// Stub: okhttp3.ResponseBody under a made-up name, wrapping the real body; reader caches the
// charset-decoding reader as okhttp3.ResponseBody's own private field does.
package http;

public final class ResponseBody {
    public final okhttp3.ResponseBody body;
    public BomAwareReader reader;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public final io.BufferedSource source() {
        return new io.BufferedSource(body.source());
    }

    public final MediaType contentType() {
        okhttp3.MediaType type = body.contentType();
        return type == null ? null : new MediaType(type);
    }

    public final void close() {
        body.close();
    }
}
