// Stub: Material NavigationBarView.OnItemReselectedListener under a made-up name.
package navbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public interface NavItemCallback extends BottomNavigationView.OnNavigationItemReselectedListener {
}
