// Stub: made-up name for Kotlin Intrinsics + ResultKt.throwOnFailure + CollectionsKt.getLastIndex.
package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Intrinsics extends app.runtime.KotlinRuntime {
    public static int getLastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
