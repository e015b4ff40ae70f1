/*
 * Holds one row_tab view. The constructor looks up the close button, preview and title children
 * and stores them with the card in the DatabaseHelper binding that TabAdapter reads. It attaches a
 * TabRowClickListener of kind 0 to the whole row and one of kind 1 to the close button.
 */
package app.browser;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.ui.widget.TopCropImageView;

import app.dao.DatabaseHelper;
import p1.t1_2;

public final class TabViewHolder extends t1_2 {
    public final DatabaseHelper binding;


    public TabViewHolder(TabAdapter adapter, View view) {
        super(view);
        // The row's root must be a MaterialCardView; it fills both card slots of the binding.
        MaterialCardView materialCardView = (MaterialCardView)view;
        // missingId always names the child being looked up, so the exception reports the first one
        // not found, e.g. tvTitle when only it is absent.
        int missingId = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(view, R.id.ivClose);
        if (ivClose != null) {
            missingId = R.id.ivPreview;
            TopCropImageView ivPreview = ViewBindings.findChildViewById(view, missingId);
            if (ivPreview != null) {
                missingId = R.id.tvTitle;
                MaterialTextView tvTitle = ViewBindings.findChildViewById(view, missingId);
                if (tvTitle != null) {
                    DatabaseHelper holder = new DatabaseHelper((MaterialCardView)view, materialCardView, ivClose, ivPreview, tvTitle, 10);

                    this.binding = holder;
                    view.setOnClickListener(new TabRowClickListener(adapter, this, 0));
                    ((ImageView)holder.secondAdapter).setOnClickListener(new TabRowClickListener(adapter, this, 1));
                    return;
                }
            }
        }

        String str = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
