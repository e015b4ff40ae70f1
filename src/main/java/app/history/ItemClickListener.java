/*
 * View click handler shared by three screens, chosen by kind: 0 opens the clear-all confirmation
 * on the history screen, 1 handles a speed-dial tile, and any other value runs a bottom shortcut
 * menu's action. target and data are cast per branch, so they must be the activity and store, the
 * SpeedDialAdapter and its holder, or the ShortcutAdapter and its holder, matching kind, or
 * ClassCastException follows.
 */
package app.history;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.data.model.BottomShortCutMenu;
import com.gulumulu.searchmaster.ui.history.HistoryActivity;

import app.browser.SpeedDialAdapter;
import app.browser.SpeedDialViewHolder;
import app.browser.SpeedDialClickListener;

import app.dao.HistoryStore;

import menu.ShortcutAdapter;
import menu.ShortcutViewHolder;

import d4.n0_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ItemClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View value) {
        switch (kind) {
            case 0:
                HistoryActivity activity = (HistoryActivity) target;
                HistoryStore store = (HistoryStore) data;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(store, "$dao");
                x5.b_2 builder = new x5.b_2(activity);
                builder.x(activity.getString(R.string.clear_all_history));
                builder.u(activity.getString(R.string.this_action_can_t_be_undone));
                // DialogClickListener kind 0 with the same activity and store means confirming
                // launches ClearHistoryCoroutine; the Dialog returned by k() is shown next.
                builder.w(activity.getString(R.string.clear_all), new DialogClickListener(activity, store, 0));
                builder.v();
                Dialog dialog = builder.k();
                dialog.show();
                return;
            case 1:
                SpeedDialAdapter adapter = (SpeedDialAdapter) target;
                SpeedDialViewHolder holder = (SpeedDialViewHolder) data;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // A row being removed has no adapter position and is not acted on.
                if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // A tile whose view type equals dialType is treated as an entry of adapter.dials;
                // any other view type takes the else branch and is logged as a new speed-dial
                // click.
                int type = adapter.getItemViewType(holder.getBindingAdapterPosition());
                int dialType = adapter.dialType;
                SpeedDialClickListener listener = adapter.listener;
                if (type == dialType) {
                    // The position is read again here and must still index adapter.dials, or get()
                    // throws.
                    int position = holder.getBindingAdapterPosition();
                    Object dial = adapter.dials.get(position);
                    View view = value;
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    int pos = holder.getBindingAdapterPosition();
                    listener.onSpeedDialTap(dial, view);
                } else {
                    // getClass() dereferences listener, so a null listener throws
                    // NullPointerException here, before the fragment manager is looked up.
                    listener.getClass();
                    // requireActivity throws IllegalStateException if the listener's fragment is
                    // not attached to an activity at click time.
                    n0_2.e(0, null).Y(listener.fragment.requireActivity().getSupportFragmentManager(), null);
                    Application.Companion.logEvent("New Speed Dial Click", null);
                }
                return;
            default:
                ShortcutAdapter adapter2 = (ShortcutAdapter) target;
                ShortcutViewHolder holder2 = (ShortcutViewHolder) data;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "this$1");
                // There is no NO_POSITION check in this branch, so a position of -1 makes
                // menus.get throw IndexOutOfBoundsException.
                int position2 = holder2.getBindingAdapterPosition();
                // The menu's own onClick function is invoked with that same menu item, which is
                // looked up a second time by the holder's position.
                List menus = adapter2.menus;
                ((BottomShortCutMenu) menus.get(position2)).getOnClick().invoke(menus.get(holder2.getBindingAdapterPosition()));
        }
    }
}
