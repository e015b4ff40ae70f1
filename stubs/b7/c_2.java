// b7.c_2: the shrunk name of androidx.work.Data.Builder as SplashObserver uses it (kind 15):
// s(value, key) = put(key, value), a() = build().
package b7;

import androidx.work.Data;

public final class c_2 {
    private final Data.Builder builder = new Data.Builder();

    public c_2(int kind) {
    }

    public void s(Object value, String key) {
        builder.put(key, value);
    }

    public Data a() {
        return builder.build();
    }
}
