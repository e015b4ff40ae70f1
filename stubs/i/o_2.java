// Stub: appcompat MenuBuilder under its shrunk name: wraps the real menu a popup or bar owns.
package i;

import android.view.Menu;

public class o_2 {
    public final Menu menu;

    public o_2(Menu menu) {
        this.menu = menu;
    }
}
