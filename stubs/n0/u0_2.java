// Stub: ViewCompat's static view map under its shrunk name (read only to load ViewCompat).
package n0;

import java.util.WeakHashMap;

public final class u0_2 {
    public static final WeakHashMap<Object, Object> a = new WeakHashMap<>();

    private u0_2() {
    }
}
