// Stub: MaterialAlertDialogBuilder under its shrunk name: x = setTitle, u = setMessage,
// w = setPositiveButton, v = a Cancel negative button, k = create.
package x5;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Forwards each setter to a wrapped MaterialAlertDialogBuilder, returning this wrapper for
 * chaining; k creates the dialog.
 */
public class b_2 {
    public final MaterialAlertDialogBuilder builder;

    public b_2(Context context) {
        this.builder = new MaterialAlertDialogBuilder(context);
    }

    public final b_2 x(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public final b_2 u(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public final b_2 w(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public final b_2 v() {
        builder.setNegativeButton(android.R.string.cancel, null);
        return this;
    }

    public final Dialog k() {
        return builder.create();
    }
}
