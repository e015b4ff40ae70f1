/*
 * Runs BrowserFragment.performSearch when the keyboard sends the search action and reports the
 * event as handled. Any other action id returns false, leaving the text view to its default
 * handling.
 */
package app.browser;

import android.view.KeyEvent;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final BrowserFragment fragment;

    public EditorActionListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        int request = BrowserFragment.NO_REQUEST;
        BrowserFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            fragment.performSearch();
            handled = true;
        }

        return handled;
    }
}
