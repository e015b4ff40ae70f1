// Stub: RecyclerView.Adapter under its shrunk name. Passes the library's calls on to the short
// names subclasses override: a = getItemCount, c = getItemViewType, e = onBindViewHolder,
// f = onCreateViewHolder (given the RecyclerView).
package p1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ViewHolderBase;

public abstract class u0_2 extends RecyclerView.Adapter<ViewHolderBase> {
    @Override
    public int getItemCount() {
        return a();
    }

    public int a() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    public int c(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        e((t1_2) holder, position);
    }

    public void e(t1_2 holder, int position) {
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent, viewType);
    }

    public abstract ViewHolderBase f(RecyclerView parent, int viewType);
}
