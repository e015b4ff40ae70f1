/*
 * Keeps a set of okhttp Route objects that can be removed one at a time or read as a read-only
 * view.
 */
package app.version;

import okhttp3.Route;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RouteRegistry {

    public static volatile RouteRegistry INSTANCE;
    public final HashSet routes;

    /**
     * Passing 1 gives a LinkedHashSet that keeps insertion order. Any other value gives an
     * unordered HashSet.
     */
    public RouteRegistry(int i) {
        if (i != 1) {
            routes = new HashSet();
        } else {
            routes = new LinkedHashSet();
        }
    }

    public synchronized void removeRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        routes.remove(route);
    }

    /**
     * Returns an unmodifiable view rather than a copy, so later removals show through it.
     */
    public Set getRoutes() {
        Set set;
        HashSet hashSet = routes;
        synchronized (hashSet) {
            set = Collections.unmodifiableSet(hashSet);
        }
        return set;
    }
}
