/*
 * Finds the icon and title views of a shortcut row and keeps them in a qv1 binding. It then
 * attaches a click listener that carries both the adapter and this holder.
 */
package menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.qv1;
import com.gulumulu.searchmaster.R;

import app.history.ItemClickListener;

import androidx.viewbinding.ViewBindings;

import p1.t1_2;

public final class ShortcutViewHolder extends t1_2 {
    public final qv1 binding;

    public static final int DEFAULT_VIEW_TYPE = 0;

    public ShortcutViewHolder(ShortcutAdapter adapter, View view) {
        super(view);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.ivIcon;
        ImageView icon = ViewBindings.findChildViewById(view, R.id.ivIcon);
        if (icon != null) {
            // missingId is moved on before each lookup, so the exception names the view that
            // actually failed.
            missingId = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (title != null) {
                // The row's root is cast to LinearLayout, so row_bottom_menu_shortcut must use one
                // as its root; 18 is passed as given.
                this.binding = new qv1((LinearLayout)view, icon, title, 18);
                // The listener gets both the adapter and this holder, with tag 2.
                view.setOnClickListener(new ItemClickListener(2, (Object)adapter, (Object)this));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
