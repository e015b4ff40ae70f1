// Stub: androidx.core ViewCompat under a made-up name.
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewLayoutHelper {
    private ViewLayoutHelper() {
    }

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        ViewCompat.setPaddingRelative(view, start, top, end, bottom);
    }
}
