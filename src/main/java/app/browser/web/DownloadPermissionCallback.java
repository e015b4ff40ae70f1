/*
 * Keeps a pending download's URL, file name and MIME type until the storage-permission answer
 * arrives. onResult then hands them to DownloadWebView.downloadFile or shows a short toast.
 */
package app.browser.web;

import android.widget.Toast;

/** Starts the download a PermissionRequestDialog was asked for once storage may be written. */
public final class DownloadPermissionCallback {
    public final DownloadWebView webView;
    public final String uri;
    public final String fileName;
    public final String mimeType;

    public DownloadPermissionCallback(DownloadWebView webView, String uri, String fileName, String mimeType) {
        this.webView = webView;
        this.uri = uri;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    public void onResult(boolean granted) {
        if (granted) {
            webView.downloadFile(uri, fileName, mimeType);
        } else {
            Toast.makeText(webView.getContext(), "Storage permission denied", Toast.LENGTH_SHORT).show();
        }
    }
}
