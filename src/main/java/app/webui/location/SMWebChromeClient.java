package app.webui.location;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.browser.BrowserFragment;

/**
 * The browser's chrome client: page progress, the file chooser and the geolocation prompt, as
 * LocationChromeClient and FileChooserChromeClient implement them for this fragment.
 */
public final class SMWebChromeClient extends LocationChromeClient {
    public SMWebChromeClient(LinearProgressIndicator progressIndicator, BrowserFragment fragment) {
        super(progressIndicator, fragment);
    }
}
