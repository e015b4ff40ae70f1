// Stub: appcompat MenuBuilder under a made-up name (= i.o_2).
package menu;

import android.view.Menu;

public class OptionsMenu extends i.o_2 {
    public OptionsMenu(Menu menu) {
        super(menu);
    }
}
