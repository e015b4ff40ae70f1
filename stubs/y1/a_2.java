// Stand-in for androidx.webkit.WebViewFeature (androidx.webkit is not among the served
// libraries): only the FORCE_DARK check SwitchCallback makes, answered from the platform.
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
