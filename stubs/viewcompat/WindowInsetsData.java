// Stub: androidx.core WindowInsetsCompat under a made-up name, reading its system-window insets.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsData {
    public final WindowInsetsCompat insets;

    public WindowInsetsData(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    @SuppressWarnings("deprecation")
    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }

    @SuppressWarnings("deprecation")
    public int getLeftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    @SuppressWarnings("deprecation")
    public int getRightInset() {
        return insets.getSystemWindowInsetRight();
    }
}
