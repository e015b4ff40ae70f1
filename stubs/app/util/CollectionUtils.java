// Stub: made-up name for kotlin.collections.CollectionsKt.addAll(Collection, Array).
package app.util;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static boolean addAll(Collection collection, Object[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
