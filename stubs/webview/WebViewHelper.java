// Stand-in: the Google Mobile Ads WebView factory under a made-up name: a plain WebView.
package webview;

import android.content.Context;
import android.webkit.WebView;

public class WebViewHelper {
    public WebView create(Context context) {
        return new WebView(context);
    }
}
