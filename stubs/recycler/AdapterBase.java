// Stub: RecyclerView.Adapter under a made-up name (= p1.u0_2), for subclasses written with the
// real member names; onCreateViewHolder is given the RecyclerView, as the app's adapters have it.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterBase extends p1.u0_2 {
    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final int a() {
        return getItemCount();
    }

    @Override
    public final int c(int position) {
        return getItemViewType(position);
    }

    @Override
    public abstract void onBindViewHolder(ViewHolderBase holder, int position);

    @Override
    public final ViewHolderBase f(RecyclerView parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    public abstract ViewHolderBase onCreateViewHolder(RecyclerView parent, int viewType);
}
