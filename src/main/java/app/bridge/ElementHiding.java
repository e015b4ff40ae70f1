package app.bridge;

import android.webkit.JavascriptInterface;

import app.adblock.ClientQuery;
import app.adblock.ClientRegistry;

import com.google.gson.Gson;

import config.DefaultPolicy;
import config.ScriptletConfig;

import handler.ScriptletHandler;

import kotlin.Lazy;

/**
 * Element hiding: javascript, run at page start, asks this bridge (added to the web view under
 * BridgeNames.nameOf(this)) for the page's style sheet, which hides what the ## rules name, and for
 * the #?# selectors, whose elements it hides itself.
 */
public class ElementHiding {
    public final ClientRegistry clients;
    public final Lazy javascript;

    public ElementHiding(ClientRegistry clients) {
        this.clients = clients;
        ScriptletConfig lazy = new ScriptletConfig();
        lazy.handler = new ScriptletHandler(6, this);
        lazy.policy = DefaultPolicy.INSTANCE;
        javascript = lazy;
    }

    /** One rule a selector, so a selector the web view does not know spoils only its own rule. */
    @JavascriptInterface
    public String getStyleSheet(String documentUrl) {
        StringBuilder css = new StringBuilder();
        for (Object selector : clients.collectRules(new ClientQuery(documentUrl, 0))) {
            css.append(selector).append(" {display: none !important;}\n");
        }
        return css.toString();
    }

    /** The extended CSS selectors for the page, as a JSON array. */
    @JavascriptInterface
    public String getExtendedCssSelectors(String documentUrl) {
        return new Gson().toJson(clients.collectRules(new ClientQuery(documentUrl, 1)));
    }
}
