// Stub: appcompat MenuPopupHelper under its shrunk name: b() = tryShow, f = the anchor view,
// d(x, y, useOffsets, showTitle) = showPopup; both show the owning PopupMenu.
package i;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public class z_2 {
    public final PopupMenu popup;
    public View f;

    public z_2(PopupMenu popup, View anchor) {
        this.popup = popup;
        this.f = anchor;
    }

    public final boolean b() {
        if (f == null) {
            return false;
        }
        popup.show();
        return true;
    }

    public final void d(int x, int y, boolean useOffsets, boolean showTitle) {
        popup.show();
    }
}
