// Stub: Material NavigationBarItemView under a made-up name (BottomNavigationItemView's base).
package navbar;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

public abstract class NavItemView extends NavigationBarItemView {
    public NavItemView(Context context) {
        super(context);
    }
}
