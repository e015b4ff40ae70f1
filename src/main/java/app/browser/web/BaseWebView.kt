/*
 * Extends WebView with the references the browser screen sets after construction, and keeps typed
 * handles to the clients passed to the two setter overrides so that clearHistory and
 * getLastAttemptedUrl can reach the view client.
 */
package app.browser.web

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import app.webui.location.SMWebChromeClient
import communication.Communicator

abstract class BaseWebView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    WebView(context, attrs, defStyleAttr) {

    lateinit var smWebViewClient: BrowserWebViewClient
    var smWebCheomeClient: SMWebChromeClient? = null
    lateinit var ivLock: ImageView
    lateinit var progressBar: ProgressBar
    lateinit var activity: FragmentActivity

    lateinit var communicator: Communicator

    /**
     * Built once for each view from the running device's Android release, manufacturer and model.
     */
    val userAgent =
        "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; " +
                "${Build.MANUFACTURER}/${Build.MODEL}) AppleWebKit/535.19 (KHTML, " +
                "like Gecko) Chrome/81.0.4044.96 Mobile Safari/535.19"


    override fun setWebViewClient(client: android.webkit.WebViewClient) {
        super.setWebViewClient(client)

        // A client that is not a BrowserWebViewClient throws ClassCastException here, after super
        // has already installed it.
        smWebViewClient = client as BrowserWebViewClient
    }

    override fun setWebChromeClient(client: android.webkit.WebChromeClient?) {
        super.setWebChromeClient(client)

        smWebCheomeClient = client as SMWebChromeClient?
    }

    final override fun clearHistory() {
        super.clearHistory()

        // A view client must be set first; otherwise this lateinit read throws.
        smWebViewClient.clearHistoryOnFinish = true
    }

    /**
     * Returning true makes the input method treat the view as a text editor, so the soft keyboard
     * can attach to it.
     */
    final override fun onCheckIsTextEditor(): Boolean {
        return true
    }

    fun getLastAttemptedUrl(): String? {
        return smWebViewClient.currentUrl
    }
}
