// Stand-in: Google Mobile Ads utilities (AdUtil) under its shrunk name: x = the user agent for an
// SDK version.
package d4;

import android.content.Context;
import android.webkit.WebSettings;

public final class m0_2 {
    public final String x(Context context, String sdkVersion) {
        return WebSettings.getDefaultUserAgent(context) + " (Mobile; " + sdkVersion + ")";
    }
}
