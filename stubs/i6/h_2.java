// Stub: BaseTransientBottomBar's SwipeDismissBehavior.OnDismissListener under its shrunk name:
// w = the bar, a(view) = onDismiss (hide the view and dismiss the bar). Wrapping another
// listener, it hands the calls on to it instead.
package i6;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class h_2 implements SwipeDismissBehavior.OnDismissListener {
    public final o_2 w;
    private final SwipeDismissBehavior.OnDismissListener delegate;

    public h_2(o_2 bar) {
        this.w = bar;
        this.delegate = null;
    }

    public h_2(SwipeDismissBehavior.OnDismissListener delegate) {
        this.w = new o_2(null);
        this.delegate = delegate;
    }

    public final void a(View view) {
        if (delegate != null) {
            delegate.onDismiss(view);
            return;
        }
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        if (w.bar != null) {
            w.bar.dismiss();
        }
    }

    @Override
    public void onDismiss(View view) {
        a(view);
    }

    @Override
    public void onDragStateChanged(int state) {
        if (delegate != null) {
            delegate.onDragStateChanged(state);
        } else if (state == SwipeDismissBehavior.STATE_IDLE) {
            s_2.b().e(w.m);
        } else {
            s_2.b().d(w.m);
        }
    }
}
