package app.ui.navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Adds nothing to BottomNavigationView.OnNavigationItemReselectedListener and only names that type in this package.
 */
public interface NavigationMenuCallback extends BottomNavigationView.OnNavigationItemReselectedListener {
}
