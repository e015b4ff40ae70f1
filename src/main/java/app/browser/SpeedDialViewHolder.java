/*
 * Holds one speed dial row: it binds the icon and title views and attaches click and long-click
 * listeners that report back to the adapter.
 */
package app.browser;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.qv1;
import com.google.android.material.textview.MaterialTextView;
import com.gulumulu.searchmaster.R;

import app.history.ItemClickListener;

import recycler.ViewHolderBase;

import androidx.viewbinding.ViewBindings;

public final class SpeedDialViewHolder extends ViewHolderBase {
    /**
     * View type 0 marks the trailing add row in SpeedDialAdapter.
     */
    public static final int defaultType;
    public final qv1 binding;

    static {
        defaultType = 0;
    }

    public SpeedDialViewHolder(SpeedDialAdapter speedDialAdapter, View view) {
        super(view);
        int missingId;
        ImageView iconView = ViewBindings.findChildViewById(view, R.id.ivIcon);
        if (iconView != null) {
            MaterialTextView titleView = ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (titleView != null) {
                qv1 rowBinding = new qv1((LinearLayout) view, iconView, titleView, 19);
                this.binding = rowBinding;
                // Both listeners get the adapter and this holder, so they look up the row position
                // when the click happens rather than when they are created.
                view.setOnClickListener(new ItemClickListener(1, speedDialAdapter, this));
                view.setOnLongClickListener(new SpeedDialLongClickListener(speedDialAdapter, this));
                return;
            }
            missingId = R.id.tvTitle;
        } else {
            missingId = R.id.ivIcon;
        }
        // missingId names the first of ivIcon and tvTitle that the row layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
