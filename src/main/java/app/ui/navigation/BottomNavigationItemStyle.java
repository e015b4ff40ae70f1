/*
 * Navigation bar item view that hands its parent class the bottom-navigation item layout and
 * default margin as resource ids.
 */
package app.ui.navigation;

import android.content.Context;

import com.gulumulu.searchmaster.R;

import com.google.android.material.navigation.NavigationBarItemView;

public final class BottomNavigationItemStyle extends NavigationBarItemView {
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
