// Stand-in: Google Mobile Ads flag constants under their shrunk name: l7 = query-info generation
// enabled, q7 = report signal-generation failures as errors, M0 = pin the ads WebView text zoom.
package com.google.android.gms.internal.ads;

public final class ci {
    public static final uh l7 = new uh("gads:query_info_generation:enabled", true);
    public static final uh q7 = new uh("gads:signal_generation:failure_logging", false);
    public static final uh M0 = new uh("gads:webview:text_zoom_fixed", true);
}
