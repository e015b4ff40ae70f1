// Stub: made-up name for Kotlin Intrinsics / ResultKt / ViewBindings / lifecycleScope / launch; see app.runtime.KotlinRuntime.
package common;

public final class KotlinUtils extends app.runtime.KotlinRuntime {
}
