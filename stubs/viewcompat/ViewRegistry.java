// Stub: ViewCompat's static view map under a made-up name (read only to load ViewCompat).
package viewcompat;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap<Object, Object> viewMap = n0.u0_2.a;

    private ViewRegistry() {
    }
}
