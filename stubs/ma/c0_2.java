// Stub: okhttp3.HttpUrl under its shrunk name; holds the real HttpUrl (g = pathSegments).
package ma;

import java.util.List;
import okhttp3.HttpUrl;

public final class c0_2 {
    public final HttpUrl url;
    public final List<String> g;

    public c0_2(HttpUrl url) {
        this.url = url;
        this.g = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
