// Stub: ViewCompat.postOnAnimation under its shrunk name.
package n0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class c0_2 {
    private c0_2() {
    }

    public static void m(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }
}
