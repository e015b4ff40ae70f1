/*
 * Feeds a RecyclerView with one row per speed dial, followed by a single "add new" row.
 * getItemCount and getItemViewType mark the row after the last dial with
 * SpeedDialViewHolder.defaultType, and onBindViewHolder gives that row a fixed icon and label.
 * Each dial row instead gets its title and an icon loaded in the background from an address
 * derived from the dial's URL. SpeedDialViewHolder attaches the click listeners, and the long
 * click reaches listener through this adapter.
 */
package app.browser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import coil.target.ImageViewTarget;

import com.google.android.gms.internal.ads.qv1;
import com.google.android.material.textview.MaterialTextView;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.data.model.SpeedDial;

import androidx.appcompat.app.AppCompatActivity;

import imaging.ImageLoader;
import work.ImageLoaders;

import recycler.AdapterBase;
import recycler.ViewHolderBase;

import request.ImageRequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import util.JsonHolder;

import java.util.ArrayList;
import java.util.List;

public final class SpeedDialAdapter extends AdapterBase {
    public final Context context;
    /**
     * Index i of this list is adapter position i; the extra row sits just past its end.
     */
    public final List dials;
    public final SpeedDialClickListener listener;
    /**
     * Always 1, the view type for dial rows, which differs from defaultType (0).
     */
    public final int dialType;

    public SpeedDialAdapter(AppCompatActivity context, ArrayList dials, SpeedDialClickListener listener) {
        this.context = context;
        this.dials = dials;
        this.listener = listener;
        this.dialType = 1;
    }

    @Override // recycler.AdapterBase
    public final int getItemCount() {
        // With 3 dials this returns 4, and position 3 is the add row; with an empty list it
        // returns 1, only the add row.
        return this.dials.size() + 1;
    }

    @Override // recycler.AdapterBase
    public final int getItemViewType(int position) {
        // the extra last row is the "add new" item
        return position == this.dials.size() ? SpeedDialViewHolder.defaultType : this.dialType;
    }

    @Override // recycler.AdapterBase
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        final SpeedDialViewHolder speedDialViewHolder = (SpeedDialViewHolder) viewHolderBase;
        // dials.get below runs only for dial-type rows, so position is always below dials.size()
        // there.
        final int viewType = getItemViewType(position);
        int dialType = this.dialType;
        qv1 rowBinding = speedDialViewHolder.binding;
        if (viewType == dialType) {
            SpeedDial speedDial = (SpeedDial) this.dials.get(position);
            ((MaterialTextView) rowBinding.z).setText(!StringsKt.isBlank(speedDial.getTitle()) ? speedDial.getTitle() : speedDial.getUrl());
            final ImageView ivIcon = (ImageView) rowBinding.y;
            Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
            // The icon address comes from JsonHolder.iconUrl applied to the dial's URL, and
            // enqueue loads it without blocking into ivIcon through an ImageViewTarget.
            final String iconUrl = JsonHolder.iconUrl(speedDial.getUrl());
            Context loaderContext = ivIcon.getContext();
            Intrinsics.checkNotNullExpressionValue(loaderContext, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
            ImageLoader imageLoader = ImageLoaders.imageLoader(loaderContext);
            Context requestContext = ivIcon.getContext();
            Intrinsics.checkNotNullExpressionValue(requestContext, "context");
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(requestContext);
            requestBuilder.data = iconUrl;
            requestBuilder.target = new ImageViewTarget(ivIcon);
            requestBuilder.resolvedLifecycle = null;
            requestBuilder.resolvedSizeResolver = null;
            requestBuilder.resolvedScale = 0;
            imageLoader.enqueue(requestBuilder.build());
        } else if (viewType == SpeedDialViewHolder.defaultType) {
            ((ImageView) rowBinding.y).setImageResource(R.drawable.ic_add_dark_24dp);
            ((MaterialTextView) rowBinding.z).setText(this.context.getString(R.string.add_new));
        }
    }

    @Override // recycler.AdapterBase
    public final ViewHolderBase onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both view types use the same row layout; only onBindViewHolder tells them apart.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_speed_dial, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026      false\n            )");
        return new SpeedDialViewHolder(this, inflate);
    }
}
