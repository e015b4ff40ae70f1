/*
 * Handles a menu click for one link url: the item's id is matched against the ids the SMBrowser
 * carries, and the url goes to the action for that id.
 */
package app.browser.web

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MenuItem
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.gulumulu.searchmaster.Application
import com.gulumulu.searchmaster.R
import com.gulumulu.searchmaster.ui.home.HomeActivity
import com.gulumulu.searchmaster.ui.widget.SMBrowser
import app.browser.BrowserFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class BrowserMenuItemListener(private val browser: SMBrowser, private val url: String?, private val context: Context):
    MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The ids are properties, not constants, so they are compared by equality in order; an id
        // that matches none does nothing.
        when (item.itemId) {
            // A null url skips the download. An empty user agent and disposition and a null mime
            // type leave the type to be guessed from the url's extension.
            browser.downloadItemId -> url?.let {
                browser.requestDownload(it, "", "", null)
            }
            browser.fetchItemId -> {
                // Runs the fetch on a background dispatcher instead of the UI thread.
                CoroutineScope(Dispatchers.Default).launch {
                    SMBrowser.fetchLink(browser, context, url)
                }
            }
            // The browser's communicator must be a BrowserFragment whose own communicator is a
            // HomeActivity; otherwise a cast throws.
            browser.openItemId -> ((browser.communicator as BrowserFragment)
                .communicator as HomeActivity).openLink(url)
            browser.copyItemId -> {
                val clipboard = ClipData.newPlainText(url, url)
                ((browser.context as FragmentActivity)
                    .getSystemService(
                        Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(clipboard)

                Toast.makeText(browser.context, R.string.link_copied, Toast.LENGTH_SHORT)
                    .show()
            }
            browser.shareItemId -> {
                browser.communicator
                    .shareLinkClicked(url ?: "")

                Application.analytics.logEvent("Share Link", null)
            }
        }


        return true
    }
}
