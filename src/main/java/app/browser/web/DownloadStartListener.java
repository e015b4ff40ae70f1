/*
 * Forwards WebView download events to the owning view's requestDownload, passing the URL, user
 * agent, content disposition and MIME type, and dropping the content length.
 */
package app.browser.web;

import android.webkit.DownloadListener;

import com.gulumulu.searchmaster.ui.widget.SMBrowser;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadStartListener implements DownloadListener {
    public final DownloadWebView owner;
    public DownloadStartListener(SMBrowser owner) {
        this.owner = owner;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        DownloadWebView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // These checks throw if the WebView passes a null URL, user agent or disposition; the MIME
        // type may be null.
        Intrinsics.checkNotNullExpressionValue(url, "url");
        Intrinsics.checkNotNullExpressionValue(userAgent, "userAgent");
        Intrinsics.checkNotNullExpressionValue(contentDisposition, "contentDisposition");
        owner.requestDownload(url, userAgent, contentDisposition, mimetype);
    }
}
