// Stub: androidx.browser's CustomTabsClient session callback (ICustomTabsCallback.Stub) under its
// shrunk name; it is also an a.b_2, the callback type DatabaseHelper hands to postMessage. The
// callbacks are handed on to an optional CustomTabsCallback.
package n;

import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.ICustomTabsCallback;

import androidx.browser.customtabs.CustomTabsCallback;

/**
 * Unlike androidx.browser's own session callback, which posts most of these calls to the main
 * thread, this stub calls the CustomTabsCallback directly on the thread that delivers the call.
 */
public class g_2 extends ICustomTabsCallback.Stub implements a.b_2 {
    public final CustomTabsCallback callback;

    public g_2(CustomTabsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNavigationEvent(int navigationEvent, Bundle extras) {
        if (callback != null) {
            callback.onNavigationEvent(navigationEvent, extras);
        }
    }

    @Override
    public void extraCallback(String callbackName, Bundle args) {
        if (callback != null) {
            callback.extraCallback(callbackName, args);
        }
    }

    @Override
    public Bundle extraCallbackWithResult(String callbackName, Bundle args) {
        return callback == null ? null : callback.extraCallbackWithResult(callbackName, args);
    }

    @Override
    public void onMessageChannelReady(Bundle extras) {
        if (callback != null) {
            callback.onMessageChannelReady(extras);
        }
    }

    @Override
    public void onPostMessage(String message, Bundle extras) {
        if (callback != null) {
            callback.onPostMessage(message, extras);
        }
    }

    @Override
    public void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras) {
        if (callback != null) {
            callback.onRelationshipValidationResult(relation, requestedOrigin, result, extras);
        }
    }
}
