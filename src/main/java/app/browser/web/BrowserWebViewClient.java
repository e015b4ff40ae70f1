/*
 * Drives a browser WebView's page lifecycle. It sets the lock icon from the URL scheme when a load
 * starts and from the SSL certificate when it ends. It saves history on a background coroutine and
 * tells the fragment's view model whether the page is outside "google.c" hosts. When content
 * blocking is on, it injects element-hiding and scriptlet JavaScript and sends each resource
 * request through the shared filter. The communicator is cast to BrowserFragment and the holder to
 * FilterDataManager wherever they are used, so callers must supply those types. Gestured
 * main-frame taps on listed hosts or schemes open other apps through a VIEW intent.
 */
package app.browser.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.ui.widget.SMBrowser;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.adblock.FilterDataManager;
import app.adblock.RequestFilterCoroutine;
import app.adblock.filter.FilterHolder;
import app.adblock.filter.FilterHolderInstance;
import app.adblock.filter.FilterResult;
import app.bridge.ElementHiding;
import app.bridge.ScriptletBridge;
import app.browser.BrowserFragment;
import app.browser.HistorySaveJob;
import app.browser.base.BrowserHost;
import app.browser.base.Communicator;
import app.json.JsonHolder;
import app.logging.Diagnostics;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class BrowserWebViewClient extends WebViewClient {
    /**
     * Process-wide filter holder, read once at construction; each use casts it to
     * FilterDataManager.
     */
    public final FilterHolder contentBlocker;
    public final Communicator communicator;
    public final BrowserHost browser;
    public final ImageView lockIcon;
    /**
     * One-shot flag: the next onPageFinished clears the back stack and then resets it.
     */
    public boolean clearHistoryOnFinish;
    /**
     * Last URL seen by onPageStarted or onPageFinished; it stays null until the first load.
     */
    public String currentUrl;

    public BrowserWebViewClient(SMBrowser browser, Communicator browserCommunicator, LinearProgressIndicator progressIndicator, ImageView lockIcon) {
        super();
        Intrinsics.checkNotNullParameter(browserCommunicator, "browserCommunicator");
        this.browser = browser;
        this.communicator = browserCommunicator;
        this.lockIcon = lockIcon;
        FilterHolder.Companion.getClass();
        FilterHolder holder = FilterHolderInstance.instance;
        // The holder must be created before any client is built; otherwise construction fails with
        // a RuntimeException.
        if (holder == null) {
            throw new RuntimeException("Should call create() before get()");
        } else {
            this.contentBlocker = holder;
        }
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // Reloads are skipped so the same page is not stored twice; the title is null when view is
        // null.
        if (!isReload) {
            String title = view != null ? view.getTitle() : null;
            BrowserFragment fragment = (BrowserFragment)this.communicator;
            fragment.getClass();
            // A new scope is made for each entry on the IO dispatcher, so the save is not tied to
            // the caller's lifecycle.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistorySaveJob(title, url, fragment, null));
            Lazy json = JsonHolder.lazyJson;
        }
    }

    @Override
    public final void onPageFinished(WebView view, String pageUrl) {
        ImageView icon;
        // Clearing only after the load finishes leaves the new page as the current entry.
        // Resetting the flag lets later loads keep their history.
        if (this.clearHistoryOnFinish) {
            if (view != null) {
                view.clearHistory();
            }
            clearHistoryOnFinish = false;
        }

        // Only pages loaded over TLS have a certificate, so this replaces the scheme-based guess
        // made in onPageStarted.
        SslCertificate certificate = view != null ? view.getCertificate() : null;
        if (certificate != null) {
            icon = this.lockIcon;
            icon.setImageResource(R.drawable.ic_lock_24);
        } else {
            icon = this.lockIcon;
            icon.setImageResource(R.drawable.ic_lock_open_24);
        }

        super.onPageFinished(view, pageUrl);
        this.currentUrl = pageUrl;
        Lazy json = JsonHolder.lazyJson;
        if (view != null) {
            view.getTitle();
        }
        BrowserFragment fragment = (BrowserFragment)this.communicator;
        MutableLiveData nonGooglePage = fragment.getViewModel().nonGooglePage;
        if (pageUrl == null) {
            nonGooglePage.setValue(Boolean.TRUE);
        } else {
            nonGooglePage.setValue(!StringsKt.contains(pageUrl, "google.c", true));
        }

    }

    @Override
    public final void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
        super.onPageStarted(view, pageUrl, favicon);
        ImageView icon;
        // With no URL, nothing is updated, including currentUrl and the load-started callback.
        if (pageUrl == null) {
            return;
        }

        boolean secure = StringsKt.startsWith(pageUrl, "https://", false);
        if (secure) {
            icon = this.lockIcon;
            icon.setImageResource(R.drawable.ic_lock_24);
        } else {
            icon = this.lockIcon;
            icon.setImageResource(R.drawable.ic_lock_open_24);
        }

        BrowserFragment fragment = (BrowserFragment)this.communicator;
        FilterDataManager filterManager;
        if (fragment.contentBlockingEnabled) {
            filterManager = (FilterDataManager) this.contentBlocker;

            // Injection needs both the fragment's switch and the loader's enabled state to be
            // TRUE; a null or FALSE state skips both scripts.
            if (Intrinsics.areEqual(((MutableLiveData)filterManager.filterLoader.enabledState.getValue()).getValue(), Boolean.TRUE)) {
                ElementHiding elementHiding = filterManager.ruleCache;
                if (view != null) {
                    // Element hiding is evaluated before the scriptlets, and the results of both
                    // scripts are ignored.
                    view.evaluateJavascript((String)elementHiding.javascript.getValue(), null);
                } else {
                    elementHiding.getClass();
                }

                String hidingMessage = "Evaluated element hiding Javascript for ".concat(pageUrl);
                Diagnostics.log();
                ScriptletBridge scriptlets = filterManager.ruleIndex;
                if (view != null) {
                    view.evaluateJavascript((String)scriptlets.config.getValue(), null);
                } else {
                    scriptlets.getClass();
                }

                String scriptletMessage = "Evaluated Scriptlets Javascript for ".concat(pageUrl);
                Diagnostics.log();
            }
        }

        String startMessage = "Loading started: ".concat(pageUrl);
        Lazy json = JsonHolder.lazyJson;
        this.currentUrl = pageUrl;
        ((SMBrowser)this.browser).onLoadStarted();
        MutableLiveData nonGooglePage = fragment.getViewModel().nonGooglePage;
        // Unlike in onPageFinished, the URL here cannot be null, so the flag is just the substring
        // test.
        nonGooglePage.setValue(!StringsKt.contains(pageUrl, "google.c", true));
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            BrowserFragment fragment = (BrowserFragment)this.communicator;
            // When blocking is off, the default implementation decides, which lets the request
            // load normally.
            if (fragment.contentBlockingEnabled) {
                // Both arguments must be non-null here; a null throws, and the catch rethrows that
                // error.
                Intrinsics.checkNotNull(view);
                Intrinsics.checkNotNull(request);
                FilterDataManager filterManager = (FilterDataManager) this.contentBlocker;
                filterManager.getClass();
                // Blocks the WebView thread until the filter has decided on this request.
                Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            new RequestFilterCoroutine(request, filterManager, view, null));
                // A null response lets the WebView fetch the resource itself; a non-null one is
                // served in its place.
                return ((FilterResult) result).response;
            } else {
                return super.shouldInterceptRequest(view, request);
            }
        } catch (Throwable error) {
            // Any throwable, checked or not, reaches the WebView unchanged.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Context context;
        if (request != null && view != null) {
            // Only user-initiated main-frame navigations may open another app; every other
            // navigation (redirects, frames) is loaded by the WebView.
            if (request.hasGesture()) {
                if (request.isForMainFrame()) {
                    Uri url = request.getUrl();
                    if (!Intrinsics.areEqual(url.getHost(), "youtube.com") && !Intrinsics.areEqual(url.getHost(), "youtu.be") && !Intrinsics.areEqual(url.getHost(), "play.google.com") && !Intrinsics.areEqual(url.getHost(), "maps.google.com") && !Intrinsics.areEqual(url.getScheme(), "tel") && !Intrinsics.areEqual(url.getScheme(), "market") && !Intrinsics.areEqual(url.getScheme(), "geo") && !Intrinsics.areEqual(url.getScheme(), "mailto") && !Intrinsics.areEqual(url.getScheme(), "intent")) {
                        return false;
                    }

                    Intent intent = new Intent();
                    // An intent: URI is not launched as written. Only its S.browser_fallback_url
                    // extra becomes the data of a plain VIEW intent, and without that extra the
                    // intent has no data.
                    if (Intrinsics.areEqual(url.getScheme(), "intent")) {
                        intent = new Intent("android.intent.action.VIEW");
                        String uriString = url.toString();
                        Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
                        Iterator segments = StringsKt.split(uriString, new String[]{";"}, false, 0).iterator();

                        // Look for the fallback URL among the intent's extras.
                        do {
                            if (!segments.hasNext()) {
                                break;
                            }

                            String segment = (String)segments.next();
                            List keyValue = StringsKt.split(segment, new String[]{"="}, false, 0);
                            if (keyValue.size() > 1 && Intrinsics.areEqual(keyValue.get(0), "S.browser_fallback_url")) {
                                Object fallbackUrl = CollectionsKt.first(StringsKt.split((CharSequence)keyValue.get(1), new String[]{"%3D"}, false, 0));
                                Uri uri = Uri.parse((String)fallbackUrl);
                                Objects.toString(uri);
                                Lazy json = JsonHolder.lazyJson;
                                intent.setData(uri);
                                break;
                            }
                        } while(true);
                    } else {
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(url);
                    }

                    try {
                        Objects.toString(request.getUrl());
                        Lazy json = JsonHolder.lazyJson;
                        BrowserFragment fragment = (BrowserFragment)this.communicator;
                        fragment.getClass();
                        // Returning true after the launch tells the WebView not to load the URL
                        // itself.
                        fragment.startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException notFound) {
                        Context toastContext = view.getContext();
                        context = view.getContext();
                        String message = context.getString(R.string.no_suitable_app_found);
                        Toast.makeText(toastContext, (CharSequence)message, Toast.LENGTH_SHORT).show();
                        return true;
                    }
                }
            }

            // Requests without a gesture and subframe requests return false, so the WebView loads
            // them.
            return false;
        } else {
            return false;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable reaches the caller unwrapped;
        // the return type only lets callers write "throw".
        throw (T) thrown;
    }
}
