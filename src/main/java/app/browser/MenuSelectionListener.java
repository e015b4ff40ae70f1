package app.browser;

import android.view.MenuItem;

import app.ui.navigation.FloatingButtonDelegate;
import app.ui.navigation.NavigationMenuListener;
import navbar.NavBar;

/**
 * Item-selected listener of BrowserFragment's two bottom navigations: mode 0 the web view's
 * (back, forward, home, settings), mode 1 the editor's (history, new tab, settings). The item
 * switch itself is FloatingButtonDelegate.onMenuItemSelected, which reads mode and fragment back.
 */
public final class MenuSelectionListener implements NavigationMenuListener {
    public final int mode;
    public final BrowserFragment fragment;

    public MenuSelectionListener(int mode, BrowserFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return new FloatingButtonDelegate(new NavBar(this)).onMenuItemSelected(null, item);
    }
}
