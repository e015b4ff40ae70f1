package app.browser;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedDialLongClickListener implements View.OnLongClickListener {
    public final SpeedDialAdapter adapter;
    public final SpeedDialViewHolder holder;

    public SpeedDialLongClickListener(SpeedDialAdapter speedDialAdapter, SpeedDialViewHolder speedDialViewHolder) {
        this.adapter = speedDialAdapter;
        this.holder = speedDialViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        Intrinsics.checkNotNullParameter(this.holder, "this$1");
        // The trailing "add new" row has defaultType and no dial behind it, so it is skipped, and
        // so is a row being removed (no adapter position). Only real dials reach the listener.
        if (this.holder.getAdapterPosition() != RecyclerView.NO_POSITION && this.adapter.getItemViewType(this.holder.getAdapterPosition()) != SpeedDialViewHolder.defaultType) {
            int adapterPosition = this.holder.getAdapterPosition();
            final Object obj = this.adapter.dials.get(adapterPosition);
            Intrinsics.checkNotNullExpressionValue(it, "it");
            this.holder.getAdapterPosition();
            this.adapter.listener.onItemLongClick(obj, it);
        }
        // Returns false, so the long click is never reported as consumed.
        return false;
    }
}
