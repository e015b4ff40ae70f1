// Stub: Material NavigationBarView as its menu callback (app.ui.navigation.FloatingButtonDelegate)
// reads it: the item-selected listener the bar holds.
package navbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NavBar {
    public BottomNavigationView.OnNavigationItemSelectedListener itemSelectedListener;

    public NavBar(BottomNavigationView.OnNavigationItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }
}
