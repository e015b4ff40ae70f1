// Stub: ViewCompat.getLayoutDirection under its shrunk name.
package n0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class d0_2 {
    private d0_2() {
    }

    public static int d(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
