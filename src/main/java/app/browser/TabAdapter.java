/*
 * List adapter for the tab switcher. f inflates row_tab and wraps it in a TabViewHolder, and e
 * binds a TabItem's preview bitmap and title to that holder. selectedId is compared with each
 * TabItem.id. The match is marked as current with a 2dp outline in the theme's colorOnSurface and
 * a hidden close button. Every other row gets no outline and a visible close button. host is
 * passed on to the rows so their clicks reach the owning TabsFragment.
 */
package app.browser;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.ui.widget.TopCropImageView;

import app.dao.DatabaseHelper;
import app.history.HistoryViewHolder;
import kotlin.jvm.internal.Intrinsics;
import p1.l0_2;
import p1.t1_2;

public final class TabAdapter extends l0_2 {
    public final TabsHolder host;
    public final int selectedId;


    public TabAdapter(int selectedId, TabsHolder host) {
        super(new HistoryViewHolder(1));
        this.selectedId = selectedId;
        this.host = host;
    }

    @Override
    public final void e(t1_2 holder, int position) {
        DatabaseHelper binding = ((TabViewHolder)holder).binding;
        Object item = k(position);
        TabItem tab = (TabItem)item;


        // If setting the preview runs out of memory, the error is printed and binding continues,
        // so the title and outline are still applied.
        try {
            ((TopCropImageView)binding.converter).setImageBitmap(tab.preview);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        ((MaterialTextView)binding.extra).setText((CharSequence)tab.title);
        View closeView;
        // The selected tab gets an outline and cannot be closed from here
        if (tab.id == this.selectedId) {
            MaterialCardView card = (MaterialCardView)binding.adapter;
            Context context = card.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorOnSurface, typedValue, true);
            card.setStrokeColor(typedValue.data);
            // 2dp is converted to pixels with the system display metrics, e.g. 4 px at density
            // 2.0. The cast drops any fraction.
            card.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Resources.getSystem().getDisplayMetrics()));
            closeView = (ImageView)binding.secondAdapter;
            Intrinsics.checkNotNullExpressionValue(closeView, "holder.binding.ivClose");
            closeView.setVisibility(View.GONE);
        } else {
            MaterialCardView card = (MaterialCardView)binding.adapter;
            // Both branches set the stroke and the close button's visibility, because a recycled
            // holder may still carry the previous row's selected styling.
            card.setStrokeColor(0);
            card.setStrokeWidth(0);
            closeView = (ImageView)binding.secondAdapter;
            Intrinsics.checkNotNullExpressionValue(closeView, "holder.binding.ivClose");
            closeView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final t1_2 f(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tab, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(parent.context).inf\u2026      false\n            )");
        return new TabViewHolder(this, itemView);
    }
}
