// Stub: recyclerview ListAdapter under its shrunk name: k = getItem; passes the library's calls on
// to c = getItemViewType, e = onBindViewHolder, f = onCreateViewHolder.
package p1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import recycler.ViewHolderBase;

public abstract class l0_2 extends ListAdapter<Object, ViewHolderBase> {
    protected l0_2(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    public final Object k(int position) {
        return getItem(position);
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

    public abstract void e(t1_2 holder, int position);

    /**
     * Unlike the library, which takes any ViewGroup, a parent that is not a RecyclerView throws
     * ClassCastException.
     */
    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent, viewType);
    }

    public abstract t1_2 f(RecyclerView parent, int viewType);
}
