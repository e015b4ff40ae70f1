// Stub: kotlin CollectionsKt under a shrunk name; A0 = collectionSizeOrDefault(10).
package e9;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    public static int A0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
