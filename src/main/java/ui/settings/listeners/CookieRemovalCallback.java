package ui.settings.listeners;

import android.webkit.ValueCallback;

/**
 * The Boolean result is ignored, so callers never learn whether any cookies were removed.
 */
public final class CookieRemovalCallback implements ValueCallback<Boolean> {
    @Override
    public void onReceiveValue(Boolean removed) {
        // Nothing to do once the cookies are removed.
    }
}
