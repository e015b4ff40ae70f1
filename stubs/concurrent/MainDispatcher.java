// Stub: made-up name for kotlinx.coroutines.Dispatchers.Main.
package concurrent;

public class MainDispatcher {
    public static final kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
}
