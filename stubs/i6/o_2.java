// Stub: Material BaseTransientBottomBar under its shrunk name: bar, and m = its SnackbarManager
// callback (package-private in the library, so read reflectively; null when there is no bar).
package i6;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.lang.reflect.Field;

public class o_2 {
    public final BaseTransientBottomBar<?> bar;
    public final Object m;

    public o_2(BaseTransientBottomBar<?> bar) {
        this.bar = bar;
        this.m = bar == null ? null : managerCallback(bar);
    }

    private static Object managerCallback(BaseTransientBottomBar<?> bar) {
        try {
            Field field = BaseTransientBottomBar.class.getDeclaredField("managerCallback");
            field.setAccessible(true);
            return field.get(bar);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
