/*
 * Adds file downloads to the web view. requestDownload works out the mime type and file name, then
 * calls downloadFile at once on Android 10 and later, or asks for the storage permission first on
 * older versions. downloadFile either reads a blob url inside the page and returns its base64 data
 * through the "Android" interface to the pending BlobSaver, or passes other urls to the system
 * DownloadManager.
 */
package app.browser.web

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.AttributeSet
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.Toast
import com.gulumulu.searchmaster.R
import org.json.JSONObject
import w9.j1

abstract class DownloadWebView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    BaseWebView(context, attrs, defStyleAttr) {

    // The blob download the page's next processBlobData call saves; taken once, so a page can
    // write only the file that the user asked for
    @Volatile
    private var pendingBlob: BlobSaver? = null

    init {
        // Added before any page loads: WebView shows an interface only to pages loaded after it
        addJavascriptInterface(BlobJsInterface { data: Any?, mimeType: Any? ->
            pendingBlob.also { pendingBlob = null }?.invoke(data, mimeType) }, "Android")
    }

    fun requestDownload(uri: String, userAgent: String, contentDisposition: String, mimeType: String?) {
        // For example, ".../report.pdf" with no mime type given takes its type from the extension
        // "pdf", and guessFileName with an empty disposition yields "report.pdf".
        val type = mimeType ?: MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri))
        val name = URLUtil.guessFileName(uri, contentDisposition, type)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadFile(uri, name, type)
        } else {
            // Below Android 10 the write permission is requested first, and the callback receives
            // this view along with the uri, name and type.
            val permissionRequest = permissions.PermissionRequestDialog(
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                DownloadPermissionCallback(this, uri, name, type))

            try {
                permissionRequest.show(activity.supportFragmentManager, null)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun downloadFile(uri: String, filename: String, mimeType: String?) {
        // The url is put into the script through JSONObject.quote. If the request status is not
        // 200, the script never calls back and pendingBlob stays set.
        if(uri.j1("blob")) {
            val blobSaver = BlobSaver(this, filename)
            // Stored before the script runs so the interface callback can find it. A second blob
            // download started before the first one returns replaces it.
            pendingBlob = blobSaver

            // Reads the blob inside the page and hands it to the "Android" interface as base64
            evaluateJavascript(
                """
        (function() {
            var xhr = new XMLHttpRequest();
            xhr.open('GET', ${JSONObject.quote(uri)}, true);
            xhr.responseType = 'blob';
            xhr.onload = function() {
                if (xhr.status === 200) {
                    var blob = xhr.response;
                    var reader = new FileReader();
                    reader.onloadend = function() {
                        var base64Data = reader.result.split(',')[1];
                        var mimeType = blob.type;
                        Android.processBlobData(base64Data, mimeType);
                    };
                    reader.readAsDataURL(blob);
                }
            };
            xhr.send();
        })();
    """,
                null
            )
        } else {
            val downloadManager =
                activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            val request = DownloadManager.Request(Uri.parse(uri))
                .apply {
                    setTitle(filename)
                    // Saves to the public Downloads directory under the guessed name, and the
                    // notification remains after the download completes.
                    setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
                    setMimeType(mimeType)
                    setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                    )
                }

            downloadManager.enqueue(request)

            // This only confirms that the request was queued, not that it finished.
            Toast.makeText(
                activity,
                context.getString(R.string.download_started),
                Toast.LENGTH_SHORT).show()
        }
    }
}
