/*
 * Coroutine body that reads the current URL of one WebView and returns it, possibly null, without
 * ever suspending.
 */
package app.adblock;

import android.webkit.WebView;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

public final class WebViewUrlTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WebView webView;

    public WebViewUrlTask(WebView webView, Continuation continuation) {
        super(2, continuation);
        this.webView = webView;
    }

    /**
     * Each run gets a fresh instance bound to the same WebView. invoke builds one and resumes it
     * with Unit, which throwOnFailure lets through unless it carries a failure.
     */
    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new WebViewUrlTask(webView, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((WebViewUrlTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return webView.getUrl();
    }
}
