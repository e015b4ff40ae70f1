/*
 * Answers a WebView JavaScript call with the rules that a client registry collects for a page URL,
 * serialized as one nested bracketed array string. The constructor builds a scriptlet config that
 * pairs a handler holding this bridge with the default policy.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import config.DefaultPolicy;
import config.ScriptletConfig;

import java.util.ArrayList;
import java.util.Iterator;

import handler.ScriptletHandler;

import app.adblock.ClientRegistry;
import app.adblock.ClientQuery;

import kotlin.jvm.internal.Intrinsics;
import logging.Diagnostics;

public final class ScriptletBridge {

    public final ClientRegistry repository;
    public final ScriptletConfig config;

    public ScriptletBridge(ClientRegistry clientRegistry) {
        this.repository = clientRegistry;
        ScriptletHandler handler = new ScriptletHandler(5, this);
        DefaultPolicy policy = DefaultPolicy.INSTANCE;
        ScriptletConfig scriptletConfig = new ScriptletConfig();
        scriptletConfig.handler = handler;
        scriptletConfig.policy = policy;
        config = scriptletConfig;
    }

    /**
     * On Android this annotation lets page JavaScript call the method once the object is added as
     * a JavaScript interface.
     */
    @JavascriptInterface
    public final String getScriptlets(String documentUrl) {
        ArrayList arrayListCollectRules;
        Intrinsics.checkNotNullParameter(documentUrl, "documentUrl");
        ClientRegistry clientRegistry = this.repository;
        clientRegistry.getClass();
        arrayListCollectRules = clientRegistry.collectRules(new ClientQuery(documentUrl, 2));
        // Wrap each rule in brackets and join them into one outer array.
        StringBuilder builder = new StringBuilder();
        Iterator it = arrayListCollectRules.iterator();
        while (it.hasNext()) {
            String rule = (String) it.next();
            if (builder.length() > 0) builder.append(',');
            builder.append('[');
            builder.append(rule);
            builder.append(']');
        }
        builder.insert(0, '[');
        String string = builder.append(']').toString();
        Intrinsics.checkNotNullExpressionValue(string, "builder.toString()");
        // Every single quote becomes a double quote, including any inside rule text, so the
        // example ends as [["a"],["b"]].
        String strReplace = string.replace('\'', '\"');
        Intrinsics.checkNotNullExpressionValue(strReplace, "this as java.lang.String\u2026replace(oldChar, newChar)");
        "offer scriptlets: ".concat(strReplace);
        Diagnostics.log();
        return strReplace;
    }
}
