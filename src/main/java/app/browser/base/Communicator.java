package app.browser.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * What the web view and its clients need from the fragment showing them (BrowserFragment). The
 * other Communicator names extend this one.
 */
public interface Communicator {
    /** Shares a link from the page's context menu through the system chooser. */
    default void shareLinkClicked(String url) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, url);
        ((Fragment) this).startActivity(Intent.createChooser(send, null));
    }
}
