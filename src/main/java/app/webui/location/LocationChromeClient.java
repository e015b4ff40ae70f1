/*
 * Extends the file-chooser client with geolocation permission prompts and a page-load progress
 * bar. A prompt starts a permission job on the fragment's view lifecycle scope. If the permission
 * is already held, the job answers WebView at once. Otherwise it stores the origin and callback
 * here and launches the permission request, whose result goes to the shared handler registered in
 * the constructor.
 */
package app.webui.location;

import android.Manifest;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;

import bridge.Communicator;

import app.browser.BrowserFragment;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlinx.coroutines.Dispatchers;

import contract.ActivityContract;

import handlers.ResultHandler;

import json.JsonHolder;
import kotlinx.coroutines.BuildersKt;

import settings.SettingsHolder;

import kotlinx.coroutines.CoroutineStart;

public abstract class LocationChromeClient extends FileChooserChromeClient {

    public static final int DEFAULT_STATE = 0;
    /**
     * The job writes this and callback just before launching the request, so the result handler
     * can answer the right origin.
     */
    public String origin = null;
    public GeolocationPermissions.Callback callback = null;
    public final SettingsHolder settings;
    public final ActivityResultLauncher permissionLauncher;
    public final ProgressBar progressBar;

    public LocationChromeClient(final LinearProgressIndicator progressIndicator, final Communicator communicator) {
        super(communicator);
        // Settings are looked up from the fragment's activity, so the fragment must already be
        // attached.
        this.settings = SettingsHolder.factory.get(((BrowserFragment) communicator).requireActivity());
        // the shared result handler, variant 20, receives the permission result
        this.permissionLauncher = ((BrowserFragment) communicator).registerForActivityResult(new ActivityContract(1), new ResultHandler(20, this));
        this.progressBar = progressIndicator;
    }

    public final void requestLocationPermission(final String origin, final GeolocationPermissions.Callback callback) {
        final String permission = Manifest.permission.ACCESS_FINE_LOCATION;
        final BrowserFragment host = (BrowserFragment) this.communicator;

        // Runs on the main dispatcher inside the view lifecycle scope, so the job is cancelled
        // when the view is destroyed; getViewLifecycleOwner throws if no view exists yet.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host.getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new LocationPermissionJob(callback, host, this, permission, origin, null));
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // Every prompt is delegated, so the permission check happens per request rather than being
        // cached.
        this.requestLocationPermission(origin, callback);
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        /* Called when an active request is no longer valid. */
        super.onGeolocationPermissionsHidePrompt();
    }


    @Override
    public final void onProgressChanged(final WebView view, final int newProgress) {
        super.onProgressChanged(view, newProgress);
        this.progressBar.setProgress(newProgress);
        final Lazy json = JsonHolder.json;

        // The bar shows only for 1 to 99; at 0 or 100 it is hidden, so a finished load at 100
        // removes it.
        if (newProgress < 100 && newProgress > 0) {
            this.progressBar.setVisibility(View.VISIBLE);
        } else {
            this.progressBar.setVisibility(View.GONE);
        }
    }
}
