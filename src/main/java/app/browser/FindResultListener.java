/*
 * Reacts to WebView find-in-page results for BrowserFragment. Once counting is done, it shows a
 * short toast with the total, e.g. "Found 3 match". It sets the fragment's findActive flag on
 * every callback, including ones that arrive before counting is done.
 */
package app.browser;

import android.webkit.WebView;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

public final class FindResultListener implements WebView.FindListener {
    public final BrowserFragment fragment;

    public FindResultListener(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        int request = BrowserFragment.NO_REQUEST;
        BrowserFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (isDoneCounting) {
            Toast.makeText(fragment.requireContext(), "Found " + numberOfMatches + " match", Toast.LENGTH_SHORT).show();
        }

        fragment.findActive = true;
    }
}
