package app.tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab setup of the menu sheets' pagers: kind 2 MoreBrowserFragment, kind 3 MoreEditorFragment.
 * Each sheet has one unnamed page, so a tab keeps the look TabLayout gives it.
 */
public class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigurator(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}
