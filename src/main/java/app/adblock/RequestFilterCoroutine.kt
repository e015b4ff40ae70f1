package app.adblock

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.adblock.filter.FilterResult
import io.github.edsuns.adblockclient.AdBlockClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Decides one request of a page: a request a loaded filter blocks gets an empty response and is
 * counted; any other request, and the page itself, gets a null response (loaded normally).
 */
class RequestFilterCoroutine(
    private val request: WebResourceRequest,
    private val manager: FilterDataManager,
    private val webView: WebView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> FilterResult {

    override suspend fun invoke(scope: CoroutineScope): FilterResult {
        val url = request.url.toString()
        if (request.isForMainFrame) return FilterResult(null, url, null)
        // The page's URL is read on the main thread, as WebView requires.
        @Suppress("UNCHECKED_CAST")
        val documentUrl = withContext(
            Dispatchers.Main.immediate,
            WebViewUrlTask(webView, null) as suspend CoroutineScope.() -> String?,
        ) ?: return FilterResult(null, url, null)
        val clients = ArrayList<AdBlockClient>()
        manager.clients.clients.forEach { clients += it as AdBlockClient }
        (manager.clients.customClient as AdBlockClient?)?.let { clients += it }
        val type = AdBlockClient.typeOf(url, request.requestHeaders?.get("Accept"))
        val rule = AdBlockClient.shouldBlock(clients, url, documentUrl, type) ?: return FilterResult(null, url, null)
        manager.filterLoader.countBlocked()
        return FilterResult(rule, url, WebResourceResponse(null, null, null))
    }
}
