/*
 * Handles a long press on a history row: it finds the holder's current item by binding position
 * and passes it, with the row view, to onItemLongClick on the adapter's listener.
 */
package app.history;

import android.view.View;

import com.gulumulu.searchmaster.data.model.History;
import kotlin.jvm.internal.Intrinsics;

import p1.t1_2;

public final class LongClickListener implements View.OnLongClickListener {
    public final HistoryAdapter owner;
    public final ItemViewHolder holder;
    public final View target;

    public LongClickListener(HistoryAdapter historyAdapter, ItemViewHolder itemViewHolder, View view) {
        this.owner = historyAdapter;
        this.holder = itemViewHolder;
        this.target = view;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        HistoryAdapter $owner = this.owner;
        Intrinsics.checkNotNullParameter($owner, "this$0");
        t1_2 $holder = this.holder;
        Intrinsics.checkNotNullParameter($holder, "this$1");
        View $target = this.target;
        Intrinsics.checkNotNullParameter($target, "$v");
        History history = (History) $owner.k($holder.getBindingAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(history, "getItem(adapterPosition)");
        $holder.getBindingAdapterPosition();
        $owner.listener.onItemLongClick(history, $target);
        // Returning true marks the long press as consumed, so no ordinary click fires when the
        // finger lifts.
        return true;
    }
}
