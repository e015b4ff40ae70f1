package app.adblock.filter;

import android.webkit.WebResourceResponse;

/** The decision on one request: response is the empty answer of a blocked request, else null. */
public final class FilterResult {
    public final String rule;
    public final String resourceUrl;
    public final WebResourceResponse response;

    public FilterResult(String rule, String resourceUrl, WebResourceResponse response) {
        this.rule = rule;
        this.resourceUrl = resourceUrl;
        this.response = response;
    }
}
