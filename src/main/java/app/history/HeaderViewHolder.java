/*
 * Holds a date-header row: it binds the inflated LinearLayout root and its tvDate text view into
 * binding, whose text HistoryAdapter sets.
 */
package app.history;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.gulumulu.searchmaster.R;

import app.installation.c_2;
import p1.t1_2;

public final class HeaderViewHolder extends t1_2 {
    public final c_2 binding;

    public HeaderViewHolder(View view) {
        super(view);
        MaterialTextView materialTextView = ViewBindings.findChildViewById(view, R.id.tvDate);
        if (materialTextView != null) {
            this.binding = new c_2((LinearLayout) view, materialTextView);
            return;
        }
        // A layout without tvDate fails here, when the holder is created, with the missing
        // resource name in the exception message, rather than later when the row is bound.
        String resourceName = view.getResources().getResourceName(R.id.tvDate);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
