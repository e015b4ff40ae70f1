package app.ui.navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Adds nothing to BottomNavigationView.OnNavigationItemSelectedListener and only names that type in this package.
 */
public interface NavigationMenuListener extends BottomNavigationView.OnNavigationItemSelectedListener {
}
