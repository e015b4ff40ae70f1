// Stand-in for androidx.webkit.WebSettingsCompat under its shrunk name: setForceDark handed on to
// the platform WebSettings (API 29+), the call the library makes there. (androidx.webkit 1.4.0 is
// served, but in a Robolectric trial the theme no longer reached the web view through it.)
package d2;

import android.os.Build;
import android.webkit.WebSettings;

public final class c_2 {
    private c_2() {
    }

    /** WebSettingsCompat.setForceDark: 0 off, 1 auto, 2 on. */
    @SuppressWarnings("deprecation")
    public static void a(WebSettings settings, int forceDarkMode) {
        if (Build.VERSION.SDK_INT >= 29) {
            settings.setForceDark(forceDarkMode);
        }
    }
}
