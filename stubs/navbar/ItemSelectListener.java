// Stub: Material NavigationBarView.OnItemSelectedListener under a made-up name (through the
// BottomNavigationView spelling, so it fits both setters).
package navbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public interface ItemSelectListener extends BottomNavigationView.OnNavigationItemSelectedListener {
}
