// Stub: Material ExtendedFloatingActionButton.Size (package-private there) under a made-up name,
// with the button's collapsed size and padding, which the library keeps package-private.
package fab;

import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.lang.reflect.Method;

public interface FabSize {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();

    static int collapsedSize(Object button) {
        return call(button, "getCollapsedSize");
    }

    static int collapsedPadding(Object button) {
        return call(button, "getCollapsedPadding");
    }

    static int call(Object button, String name) {
        try {
            Method method = ExtendedFloatingActionButton.class.getDeclaredMethod(name);
            method.setAccessible(true);
            return (Integer) method.invoke((ExtendedFloatingActionButton) button);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
