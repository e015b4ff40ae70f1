// Stub: made-up name for launch / lifecycleScope / ResultKt.throwOnFailure; see app.runtime.KotlinRuntime.
package util;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

public final class Intrinsics extends app.runtime.KotlinRuntime {
    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }
}
