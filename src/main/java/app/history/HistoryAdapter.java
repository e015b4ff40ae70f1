/*
 * Adapter for a browsing-history list that mixes date headers with page rows. c maps each History
 * item to view type 0 for a header or 1 otherwise. f inflates the layout and holder for a type,
 * and e fills a holder: header text, or a title and URL plus an icon loaded from a URL derived
 * from the page URL. Row clicks reach listener through the listeners that ItemViewHolder installs.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coil.target.ImageViewTarget;

import com.google.android.material.textview.MaterialTextView;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.data.model.History;

import b3.h_2;
import kotlin.jvm.internal.Intrinsics;
import work.a_2;
import work.m_2;
import shared.HistoryActionListener;
import shared.JsonHolder;
import p1.l0_2;
import p1.t1_2;

public final class HistoryAdapter extends l0_2 {
    /**
     * Gets item click and long-click callbacks from the row holders' listeners.
     */
    public final HistoryActionListener listener;
    /**
     * View type for non-header rows, fixed at 1. It must differ from 0, or rows would be inflated
     * and bound as headers.
     */
    public final int itemViewType;

    public HistoryAdapter(HistoryItemListener historyItemListener) {
        super(new HistoryViewHolder(0));
        this.listener = historyItemListener;
        this.itemViewType = 1;
    }

    @Override
    public final int c(int i) {
        return ((History) k(i)).isHeader() ? 0 : this.itemViewType;
    }

    @Override
    public final void e(t1_2 holder, int i) {
        History item = (History) k(i);
        // The type is worked out again through c, so the cast below holds only while c and f agree
        // on which holder each type gets.
        if (c(i) == 0) {
            ((MaterialTextView) ((HeaderViewHolder) holder).binding.x).setText(item.getHeader());
            return;
        }
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        m2.h_2 binding = itemViewHolder.binding;
        ((TextView) binding.y).setText(item.getTitle());
        ((TextView) binding.z).setText(item.getUrl());
        ImageView imageView = (ImageView) binding.x;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewholder.binding.ivIcon");
        // Icon URL is derived from the row's page URL.
        String imageUrl = JsonHolder.iconUrl(item.getUrl());
        Context loadContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(loadContext, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        m_2 imageLoader = a_2.b(loadContext);
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The request builder gets the icon URL as its data and the row's ImageView as its target,
        // and the request is then passed to an image loader taken from the view's context.
        h_2 builder = new h_2(context);
        builder.c = imageUrl;
        ImageViewTarget target = new ImageViewTarget(imageView);
        builder.d = target;
        builder.C = null;
        builder.D = null;
        builder.J = 0;
        imageLoader.b(builder.a());
    }

    @Override
    public final t1_2 f(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Any nonzero type inflates row_history; only type 0 gets the header layout. attachToRoot
        // is false because the RecyclerView adds the view itself.
        if (i != 0) {
            View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_history, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…  false\n                )");
            return new ItemViewHolder(this, inflate);
        }
        View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_history_header, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "from(parent.context).inf…  false\n                )");
        return new HeaderViewHolder(inflate2);
    }
}
