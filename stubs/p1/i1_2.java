// Stub: RecyclerView.OnScrollListener under its shrunk name; b = onScrolled.
package p1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class i1_2 extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }

    public abstract void b(RecyclerView recyclerView, int dx, int dy);
}
