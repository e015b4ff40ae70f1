// Stub: okhttp3.HttpUrl.Builder under its shrunk name: c = parse(base, input), a = build().
package ma;

import okhttp3.HttpUrl;

public final class b0_2 {
    private HttpUrl url;

    public final b0_2 c(c0_2 base, String input) {
        url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
        if (url == null) throw new IllegalArgumentException("Invalid URL: " + input);
        return this;
    }

    public final c0_2 a() {
        return new c0_2(url);
    }
}
