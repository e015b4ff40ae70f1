// Stub: Material Snackbar under a made-up name: make / show, dismiss(event) dismisses it.
package messages;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class MessageBar {
    public final Snackbar snackbar;

    private MessageBar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static MessageBar make(View view, CharSequence text, int duration) {
        return new MessageBar(Snackbar.make(view, text, duration));
    }

    public final void show() {
        snackbar.show();
    }

    public final void dismiss(int event) {
        snackbar.dismiss();
    }
}
