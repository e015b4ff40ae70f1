// Stub: appcompat MenuBuilder.Callback under a made-up name, over menu.OptionsMenu.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(OptionsMenu menu, MenuItem item);

    void onMenuModeChange(OptionsMenu menu);
}
