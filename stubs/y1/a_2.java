// Stand-in for androidx.webkit.WebViewFeature under its shrunk name: only the FORCE_DARK check
// SwitchCallback makes, answered from the platform (API 29+). (androidx.webkit 1.4.0 is served, but
// in a Robolectric trial the theme no longer reached the web view through it.)
package y1;

import android.os.Build;

public final class a_2 {
    private a_2() {
    }

    /** WebViewFeature.isFeatureSupported: FORCE_DARK is WebSettings.setForceDark (API 29+). */
    public static boolean d(String feature) {
        return "FORCE_DARK".equals(feature) && Build.VERSION.SDK_INT >= 29;
    }
}
