// Stub: appcompat AlertDialog.Builder under its shrunk name: y = its params (e.e_2),
// k() = create, building the real dialog from them.
package e;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class i_2 {
    public final Context context;
    public final Object y = new e_2();

    public i_2(Context context) {
        this.context = context;
    }

    public final Dialog k() {
        e_2 params = (e_2) y;
        return new AlertDialog.Builder(context)
                .setTitle(params.d)
                .setMessage(params.f)
                .setPositiveButton(params.g, params.h)
                .setCancelable(params.k)
                .create();
    }
}
