/*
 * Handles taps on a tab row. TabViewHolder wires kind 0 to the row itself and kind 1 to its close
 * button; any kind other than 0 takes the close path. Both paths read the TabItem at the holder's
 * current position and look up the matching BrowserFragment with TabStore.findTab by its id. They
 * then act through the TabsFragment's communicator cast to HomeActivity. A row tap first dismisses
 * the tabs dialog and then switches to the tab if it isn't already current. A close tap leaves the
 * dialog open and asks HomeActivity to close the tab. Neither does anything further when
 * communicator is null.
 */
package app.browser;

import android.view.View;

import androidx.lifecycle.m0_2;

import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.ui.home.HomeActivity;

import app.common.HomeCommunicator;
import app.store.TabStore;
import kotlin.jvm.internal.Intrinsics;

public final class TabRowClickListener implements View.OnClickListener {
    public final int kind;
    public final TabAdapter adapter;
    public final TabViewHolder holder;

    public TabRowClickListener(TabAdapter a, TabViewHolder h, int k) {
        this.kind = k;
        this.adapter = a;
        this.holder = h;
    }

    @Override
    public final void onClick(View view) {
        TabAdapter ta = this.adapter;
        TabViewHolder vh = this.holder;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(ta, "this$0");
                Intrinsics.checkNotNullParameter(vh, "this$1");
                // The item is looked up at the holder's adapter position at click time, not at bind
                // time.
                TabItem item = (TabItem) ta.k(vh.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                TabsHolder holder = ta.host;
                holder.getClass();
                TabsFragment f = holder.fragment;
                // Dismisses with allowStateLoss true, through dismissAllowingStateLoss, so the
                // dialog closes even after state has been saved. This happens before the
                // communicator check, so the dialog closes even if no switch follows.
                f.V(true, false);
                HomeCommunicator communicator = f.communicator;
                if (communicator != null) {
                    SpeedDialViewModel model = (SpeedDialViewModel) f.viewModel.getValue();
                    m0_2 x = TabStore.tabs;
                    BrowserFragment tab = TabStore.findTab(item.id);
                    // When findTab returns null, the tap only dismisses the dialog.
                    if (tab != null) {
                        HomeActivity activity = (HomeActivity) communicator;
                        // Switch only when the tapped tab is not already the current one
                        if (!(activity.currentTab != null && activity.currentTab.instanceId == tab.instanceId)) {
                            activity.currentTab = tab;
                            activity.showTab(tab);
                            // The analytics event is logged only when a switch actually happens.
                            Application.analytics.logEvent("Change Tab", null);
                        }
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(ta, "this$0");
                Intrinsics.checkNotNullParameter(vh, "this$1");
                TabItem item = (TabItem) ta.k(vh.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                TabsHolder holder = ta.host;
                holder.getClass();
                TabsFragment f = holder.fragment;
                HomeCommunicator communicator = f.communicator;
                if (communicator != null) {
                    SpeedDialViewModel model = (SpeedDialViewModel) f.viewModel.getValue();
                    m0_2 x = TabStore.tabs;
                    BrowserFragment tab = TabStore.findTab(item.id);
                    HomeActivity activity = (HomeActivity) communicator;
                    // The dialog is not dismissed here, so several tabs can be closed one after
                    // another.
                    activity.closeTab(tab);
                }
                return;
            }
        }
    }
}
