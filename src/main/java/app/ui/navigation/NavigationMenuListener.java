package app.ui.navigation;

import navbar.ItemSelectListener;

/**
 * Adds nothing to ItemSelectListener and only names that type in this package.
 */
public interface NavigationMenuListener extends ItemSelectListener {
}
