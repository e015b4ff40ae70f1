// Stub: appcompat AlertController.AlertParams under its shrunk name: d = title, f = message,
// g = positive text, h = positive listener, k = cancelable.
package e;

import android.content.DialogInterface;

public class e_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public boolean k = true;
}
