/*
 * Routes WebView file-chooser requests into an activity-result launcher that the host fragment
 * registers when the client is built. The WebView's callback is stored in a public field so the
 * shared result handler can later deliver the chosen files.
 */
package app.webui.location;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import bridge.Communicator;

import app.browser.BrowserFragment;

import contract.ActivityContract;

import handlers.ResultHandler;

public abstract class FileChooserChromeClient extends WebChromeClient {


    public static final int DEFAULT_ID = 0;
    public final Communicator communicator;
    /**
     * Must be registered while the fragment is being constructed; AndroidX rejects registration
     * after creation, so the constructor is the only place this happens.
     */
    public final ActivityResultLauncher fileChooserLauncher;

    public FileChooserChromeClient(final Communicator communicator) {
        super();
        this.communicator = communicator;
        // The communicator must really be a BrowserFragment, or this cast throws
        // ClassCastException.
        final Fragment fragment = (BrowserFragment) communicator;
        // the shared result handler, variant 21, receives the chosen files
        this.fileChooserLauncher = fragment.registerForActivityResult(new ActivityContract(2), new ResultHandler(21, this));
    }

    /**
     * Holds only the most recent request's callback, since each new chooser launch overwrites it.
     */
    public ValueCallback filePathCallback = null;

    @Override
    public final boolean onShowFileChooser(final WebView webView,
                                           final ValueCallback<Uri[]> filePathCallback,
                                           final WebChromeClient.FileChooserParams fileChooserParams) {
        // With null params there is no intent, so the request falls through to the default
        // behaviour.
        Intent intent = fileChooserParams != null ? fileChooserParams.createIntent() : null;
        if (intent != null) {
            this.filePathCallback = filePathCallback;
            fileChooserLauncher.launch(intent);
            // Returning true tells WebView that this client will answer through the stored
            // callback.
            return true;
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }


}
