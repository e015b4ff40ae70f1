// Stub: FragmentManager under its shrunk name: one wrapper per real FragmentManager (of), so two
// lookups of the same manager compare equal by identity as the callers expect.
package androidx.fragment.app;

import java.util.WeakHashMap;

public final class k0_2 {
    private static final WeakHashMap<FragmentManager, k0_2> WRAPPERS = new WeakHashMap<>();
    public final FragmentManager manager;

    private k0_2(FragmentManager manager) {
        this.manager = manager;
    }

    public static synchronized k0_2 of(FragmentManager manager) {
        if (manager == null) {
            return null;
        }
        k0_2 wrapper = WRAPPERS.get(manager);
        if (wrapper == null) {
            wrapper = new k0_2(manager);
            WRAPPERS.put(manager, wrapper);
        }
        return wrapper;
    }
}
