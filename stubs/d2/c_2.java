// Stand-in for androidx.webkit.WebSettingsCompat (androidx.webkit is not among the served
// libraries): setForceDark handed on to the platform WebSettings (API 29+).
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
