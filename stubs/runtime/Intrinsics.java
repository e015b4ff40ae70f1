// Stub: made-up name for Kotlin Intrinsics + findChildViewById + CoroutineScope()/launch; all in app.runtime.KotlinRuntime.
package runtime;

public final class Intrinsics extends app.runtime.KotlinRuntime {
}
