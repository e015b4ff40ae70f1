/*
 * Speed dial item callbacks for a BrowserFragment. A tap switches the fragment to its web view,
 * loads the dial's URL and logs the click. The options action builds a j7.b_2 over the tapped view
 * and inflates menu_speed_dial into its c field. It then sets f to a CompositeCallback made with
 * 9, the fragment and the dial.
 */
package app.browser;

import android.content.Context;
import android.view.View;

import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.data.model.SpeedDial;

import app.common.HistoryActionListener;
import app.tasks.CompositeCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedDialClickListener implements HistoryActionListener {
    public final BrowserFragment fragment;

    @Override
    public final void onSpeedDialTap(Object obj, View view) {
        SpeedDial speedDial = (SpeedDial) obj;
        // Both arguments are checked first, so a null item or view throws before the fragment
        // changes.
        Intrinsics.checkNotNullParameter(speedDial, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        BrowserFragment browserFragment = this.fragment;
        browserFragment.showWebView();
        browserFragment.loadUrl(speedDial.getUrl());
        Application.analytics.c("Speed Dial Click", null);
    }

    @Override
    public final void onSpeedDialOptions(Object obj, View view) {
        SpeedDial speedDial = (SpeedDial) obj;
        Intrinsics.checkNotNullParameter(speedDial, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        BrowserFragment browserFragment = this.fragment;
        j7.b_2 popup = new j7.b_2(browserFragment.getHostActivity(), view, 0);
        new h.i_2((Context) popup.b).inflate(R.menu.menu_speed_dial, (i.o_2) popup.c);
        i.z_2 helper = (i.z_2) popup.e;
        popup.f = new CompositeCallback(9, browserFragment, speedDial);
        // When helper.b() is true, nothing more happens; otherwise a null anchor f throws
        // IllegalStateException before d is called.
        if (!helper.b()) {
            if (helper.f == null) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            helper.d(0, 0, false, false);
        }
    }

    public SpeedDialClickListener(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }
}
