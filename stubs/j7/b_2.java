// Stub: appcompat PopupMenu under its shrunk name: b = its context, c = its menu (i.o_2),
// e = its popup helper (i.z_2), f = the item-click listener.
package j7;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public class b_2 {
    public final Context b;
    public final i.o_2 c;
    public final i.z_2 e;
    public PopupMenu.OnMenuItemClickListener f;
    public final PopupMenu popup;

    public b_2(Context context, View anchor, int gravity) {
        this.b = context;
        this.popup = new PopupMenu(context, anchor, gravity);
        this.c = new i.o_2(popup.getMenu());
        this.e = new i.z_2(popup, anchor);
        popup.setOnMenuItemClickListener(item -> f != null && f.onMenuItemClick(item));
    }
}
