/*
 * Holds a history page row: it finds the icon, title and URL views, stores them in binding, and
 * installs the click and long-click listeners once for each holder.
 */
package app.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

import com.gulumulu.searchmaster.R;

import m2.h_2;
import p1.t1_2;

public final class ItemViewHolder extends t1_2 {
    public final h_2 binding;

    public ItemViewHolder(HistoryAdapter adapter, View view) {
        super(view);
        // i tracks the id being looked up, so the exception names the first missing view; if
        // tvTitle is absent, i is R.id.tvTitle when the throw runs.
        int i = R.id.ivIcon;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivIcon);
        if (imageView != null) {
            i = R.id.tvTitle;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (textView != null) {
                i = R.id.tvUrl;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvUrl);
                if (textView2 != null) {
                    this.binding = new h_2((LinearLayout) view, imageView, textView, textView2);
                    // Listeners are installed at creation, not on each bind; they find the item by
                    // position at click time.
                    view.setOnClickListener(new ClickListener(adapter, this, view, 0));
                    view.setOnLongClickListener(new LongClickListener(adapter, this, view));
                    return;
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
