package app.ui.navigation;

import navbar.NavItemCallback;

/**
 * Adds nothing to NavItemCallback and only names that type in this package.
 */
public interface NavigationMenuCallback extends NavItemCallback {
}
