/*
 * Pairs the i_2 service helper with a Context and implements b_2 without adding methods of its
 * own. ProviderFactory's non-zero branch returns an instance of this class, unwrapped from its
 * source.
 */
package app.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.update.b_2;
import app.update.i_2;

public final class UpdateManager implements b_2 {
    public final Context context;
    public final i_2 serviceHelper;

    public UpdateManager(i_2 serviceHelper, Context context) {
        // the handler is created but not kept
        new Handler(Looper.getMainLooper());
        this.serviceHelper = serviceHelper;
        this.context = context;
    }
}
