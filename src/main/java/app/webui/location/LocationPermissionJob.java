/*
 * Runs the coroutine body for one geolocation prompt, capturing the callback, host fragment,
 * client, permission name and origin. When the permission is already granted, it allows the origin
 * directly. Otherwise it hands the origin and callback to the chrome client and launches the
 * permission request through the client's launcher.
 */
package app.webui.location;

import android.webkit.GeolocationPermissions;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.browser.BrowserFragment;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class LocationPermissionJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BrowserFragment host;
    public final String permission;
    public final GeolocationPermissions.Callback callback;
    public final String origin;
    public final LocationChromeClient chromeClient;

    public LocationPermissionJob(final GeolocationPermissions.Callback callback, final BrowserFragment host, final LocationChromeClient chromeClient, final String permission, final String origin, final Continuation completion) {
        super(2, completion);

        this.host = host;
        this.permission = permission;
        this.callback = callback;
        this.origin = origin;
        this.chromeClient = chromeClient;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Builds a fresh job with the same captured values and the given completion, so each run
        // starts from a clean state.
        return new LocationPermissionJob(this.callback, this.host, this.chromeClient, this.permission, this.origin, completion);
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        // Creates a new instance for the scope and runs its body immediately with Unit.
        return ((LocationPermissionJob) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        // Rethrows if the resumed value carries a failure.
        ResultKt.throwOnFailure(value);
        final String permission = this.permission;

        // 0 means the permission is already granted
        if (ContextCompat.checkSelfPermission(this.host.requireActivity(), permission) == 0) {

            if (this.callback != null) {
                // Grants the origin without retaining the decision, so the next prompt checks
                // again.
                this.callback.invoke(this.origin, true, false);
            } else {
                // With no callback there is nothing to answer, and the job returns null instead of
                // Unit.
                return null;
            }
        } else {
            this.chromeClient.origin = origin;
            this.chromeClient.callback = callback;

            // Requests the literal fine-location permission rather than the captured field,
            // although both hold the same name here.
            this.chromeClient.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
        }

        return Unit.INSTANCE;
    }
}
