/*
 * Shrinks or extends the history screen's extended floating button as its list scrolls. The flag w
 * on the shared n_2 object makes exactly one scroll callback do nothing, and that callback clears
 * it, so whatever sets w suppresses only the next toggle.
 */
package app.history;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.gulumulu.searchmaster.ui.history.HistoryActivity;
import kotlin.jvm.internal.Intrinsics;

import m2.h_2;

import p9.n_2;

public final class FabScrollListener extends RecyclerView.OnScrollListener {
    public final HistoryActivity activity;
    public final n_2 scrollGuard;

    public FabScrollListener(HistoryActivity activity, n_2 scrollGlobal) {
        this.activity = activity;
        this.scrollGuard = scrollGlobal;
    }

    /**
     * Scroll callback. A positive dy shrinks the button; zero or negative dy extends it.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        h_2 binding = activity.binding;
        // binding is a late-initialized property; a scroll before it is set throws
        // UninitializedPropertyAccessException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) binding.y;
        n_2 global = this.scrollGuard;
        // While w is true this callback only clears it and leaves the button as it is; the
        // following scroll acts normally.
        if (global.w) {
            global.w = false;
            return;
        }
        if (dy > 0) {
            fab.shrink();
        } else {
            fab.extend();
        }
    }
}
