// Stub: Material SnackbarManager (package-private in the library, so reached reflectively) under
// its shrunk name: b() = getInstance, d = pauseTimeout, e = restoreTimeoutIfPaused. A null
// callback (no bar) is ignored.
package i6;

import java.lang.reflect.Method;

public final class s_2 {
    private static final s_2 INSTANCE = new s_2();

    private s_2() {
    }

    public static s_2 b() {
        return INSTANCE;
    }

    public final void d(Object callback) {
        call("pauseTimeout", callback);
    }

    public final void e(Object callback) {
        call("restoreTimeoutIfPaused", callback);
    }

    private static void call(String name, Object callback) {
        if (callback == null) {
            return;
        }
        try {
            Class<?> manager = Class.forName("com.google.android.material.snackbar.SnackbarManager");
            Class<?> callbackType = Class.forName("com.google.android.material.snackbar.SnackbarManager$Callback");
            Method getInstance = manager.getDeclaredMethod("getInstance");
            getInstance.setAccessible(true);
            Method method = manager.getDeclaredMethod(name, callbackType);
            method.setAccessible(true);
            method.invoke(getInstance.invoke(null), callback);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
