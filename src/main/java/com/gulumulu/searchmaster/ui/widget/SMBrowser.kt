/*
 * Wires the download WebView into a tab: setters pass in the activity, the owning fragment, the
 * progress bar and the lock icon. A page start clears the find-in-page state, and a long press on
 * a link or image builds a five-item menu. The companion saves a linked image: fetchLink suspends
 * on prepareDownload, which reads the bitmap and writes a PNG on the IO dispatcher, and then
 * fetchLink toasts the outcome on the main thread.
 */
package com.gulumulu.searchmaster.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.browser.BrowserFragment
import app.browser.base.BrowserHost
import app.browser.web.BrowserContinuation
import app.browser.web.BrowserMenuItemListener
import app.browser.web.DownloadWebView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.gulumulu.searchmaster.R
import java.io.File
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The tab's web view: the download-capable WebView with the link context menu (download, fetch,
 * open in new tab, copy, share; handled by BrowserMenuItemListener).
 */
class SMBrowser @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DownloadWebView(context, attrs, android.R.attr.webViewStyle), BrowserHost {

    /**
     * These are the item ids given to menu.add; all five items share one listener, so the ids must
     * stay distinct.
     */
    @JvmField val downloadItemId = 1
    @JvmField val fetchItemId = 2
    @JvmField val openItemId = 3
    @JvmField val copyItemId = 4
    @JvmField val shareItemId = 5

    /** The page last started or finished (forward counts as possible when one was attempted). */
    val lastAttemptedUrl: String?
        @JvmName("lastAttemptedUrlValue") get() = getLastAttemptedUrl()

    fun setActivity(activity: AppCompatActivity) {
        this.activity = activity
    }

    fun setCommunicator(fragment: BrowserFragment) {
        communicator = fragment
    }

    fun setProgressBar(indicator: LinearProgressIndicator) {
        progressBar = indicator
    }

    /**
     * The cast throws ClassCastException for any view that is not an ImageView.
     */
    fun setIvLock(view: View) {
        ivLock = view as ImageView
    }

    /**
     * as? leaves findActive untouched when the communicator is unset or is not a BrowserFragment.
     */
    override fun onLoadStarted() {
        // A new page drops the previous page's find-in-page matches.
        clearMatches()
        (communicator as? BrowserFragment)?.findActive = false
    }

    override fun onCreateContextMenu(menu: ContextMenu) {
        super.onCreateContextMenu(menu)
        val hit = hitTestResult
        val url = hit.extra ?: return
        // Only links, image links and plain images qualify; a hit with no extra or any other hit
        // type returns before an item is added.
        if (hit.type != HitTestResult.SRC_ANCHOR_TYPE && hit.type != HitTestResult.SRC_IMAGE_ANCHOR_TYPE &&
            hit.type != HitTestResult.IMAGE_TYPE
        ) {
            return
        }
        val listener = BrowserMenuItemListener(this, url, context)
        menu.setHeaderTitle(url)
        menu.add(0, downloadItemId, 0, "Download").setOnMenuItemClickListener(listener)
        menu.add(0, fetchItemId, 1, "Fetch").setOnMenuItemClickListener(listener)
        menu.add(0, openItemId, 2, "Open in new tab").setOnMenuItemClickListener(listener)
        menu.add(0, copyItemId, 3, "Copy link").setOnMenuItemClickListener(listener)
        menu.add(0, shareItemId, 4, "Share link").setOnMenuItemClickListener(listener)
    }

    companion object {
        /** Fetches the image at [url] into the app's Downloads folder and says where it went. */
        @JvmStatic
        suspend fun fetchLink(browser: SMBrowser, context: Context, url: String?) {
            // The call either returns the file at once or suspends until it is resumed with it;
            // null means no file was saved.
            val file = suspendCoroutineUninterceptedOrReturn<Any?> { prepareDownload(browser, context, url, it) } as File?
            withContext(Dispatchers.Main) {
                // Switches to the main thread because Toast needs a looper; a null file shows the
                // generic error string.
                val message = if (file != null) "Saved to " + file.path else context.getString(R.string.something_went_wrong)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Suspending (continuation-passing, state kept in BrowserContinuation): reads the bitmap at
         * [url], then writes it as PNG; returns the file, or null when nothing could be read.
         */
        @JvmStatic
        fun prepareDownload(browser: SMBrowser, context: Context?, url: String?, completion: Continuation<Any?>): Any? {
            // A marked BrowserContinuation is being resumed, and subtracting MIN_VALUE clears its
            // high bit, so 2 | MIN_VALUE becomes 2. Otherwise a new one wraps the caller's
            // continuation.
            val state = if (completion is BrowserContinuation && completion.label and Int.MIN_VALUE != 0) {
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                BrowserContinuation(browser, completion)
            }
            var result = state.result
            when (state.label) {
                0 -> {
                    state.context = context
                    state.browserRef = browser
                    state.label = 1
                    // The read runs on the IO dispatcher. If it finishes without suspending,
                    // result holds the bitmap and label 1 carries on below directly.
                    result = suspend { withContext(Dispatchers.IO) { readBitmap(url) } }.startCoroutineUninterceptedOrReturn(state)
                    if (result === COROUTINE_SUSPENDED) return result
                }
                // A resumed step unwraps the stored result and rethrows any failure it carries;
                // step 2 then skips straight to the end with the file.
                1, 2 -> @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") Result<Any?>(result).getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (state.label == 1) {
                // A null bitmap (bad URL, failed connection or undecodable data) ends with null,
                // which fetchLink reports as an error.
                val bitmap = result as Bitmap? ?: return null
                val target = state.context ?: return null
                state.bitmap = bitmap
                state.label = 2
                result = suspend { withContext(Dispatchers.IO) { writePng(target, bitmap) } }.startCoroutineUninterceptedOrReturn(state)
                if (result === COROUTINE_SUSPENDED) return result
            }
            // Reached straight after step 2's write or on resumption at step 2. The file, or null
            // when writing failed, is kept in state and returned.
            state.file = result as File?
            return state.file
        }

        private fun readBitmap(url: String?): Bitmap? = try {
            // A null or malformed URL throws and, like any network error, yields null;
            // decodeStream itself returns null for data that is not an image.
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }

        private fun writePng(context: Context, bitmap: Bitmap): File? = try {
            // External app storage can be unavailable (null), in which case the PNG goes to
            // internal files instead.
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
            dir.mkdirs()
            // The file is named after the current time in milliseconds. PNG is lossless, so the
            // quality value of 100 has no effect.
            File(dir, "${System.currentTimeMillis()}.png").also { file ->
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        } catch (e: Exception) {
            null
        }
    }
}
