package app.browser.base;

/** The web view a BrowserWebViewClient serves (SMBrowser). */
public interface BrowserHost {
    /** A page started loading. */
    void onLoadStarted();
}
