package app.webui.location;

import android.webkit.WebView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.browser.BrowserFragment;
import app.databinding.SearchBinding;

/**
 * The browser's chrome client: page progress, the file chooser and the geolocation prompt, as
 * LocationChromeClient and FileChooserChromeClient implement them for this fragment; a page's
 * title becomes the tab's title and the page toolbar's.
 */
public final class SMWebChromeClient extends LocationChromeClient {
    public SMWebChromeClient(LinearProgressIndicator progressIndicator, BrowserFragment fragment) {
        super(progressIndicator, fragment);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        BrowserFragment fragment = (BrowserFragment) communicator;
        fragment.urlText = title;
        ((SearchBinding) fragment.mBinding.z).etTitle.setText(title);
    }
}
