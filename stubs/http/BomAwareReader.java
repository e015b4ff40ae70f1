// Stub: okhttp3.ResponseBody.BomAwareReader (package-private) under a made-up name: a byte-order
// mark, if any, picks the charset (okhttp3.internal.Util.bomAwareCharset), else the given one.
package http;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import okhttp3.internal.Util;

public final class BomAwareReader extends Reader {
    private final io.BufferedSource source;
    private final Charset charset;
    private Reader delegate;

    public BomAwareReader(io.BufferedSource source, Charset charset) {
        this.source = source;
        this.charset = charset;
    }

    @Override
    public int read(char[] buffer, int offset, int count) throws IOException {
        // No closed check: after close this stub still reads, where OkHttp throws "Stream closed".
        if (delegate == null) {
            delegate = new InputStreamReader(source.source.inputStream(), Util.bomAwareCharset(source.source, charset));
        }
        return delegate.read(buffer, offset, count);
    }

    @Override
    public void close() throws IOException {
        if (delegate != null) delegate.close();
        else source.source.close();
    }
}
