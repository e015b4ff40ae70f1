// Stub: made-up name for kotlinx.coroutines.Dispatchers.Main (same as concurrent.MainDispatcher).
package coroutines;

public final class MainDispatcher extends concurrent.MainDispatcher {
}
