package app.ui.navigation;

import android.content.Context;

import com.gulumulu.searchmaster.R;

import navbar.NavItemView;

/**
 * Nav item view that takes its layout and default margin from the bottom navigation resources.
 */
public final class BottomNavigationItemStyle extends NavItemView {
    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    public BottomNavigationItemStyle(Context context) {
        super(context);
    }
}
