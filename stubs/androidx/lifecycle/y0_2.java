// Stub: Material SwipeDismissBehavior.SettleRunnable (R8 moved it under this name): keeps the
// drag helper settling on each animation frame, then reports a dismissal to the listener.
package androidx.lifecycle;

import android.view.View;

import androidx.core.view.ViewCompat;

import behavior.SwipeDismissBehavior;

public final class y0_2 implements Runnable {
    public final SwipeDismissBehavior<?> behavior;
    public final View view;
    public final boolean dismiss;

    public y0_2(SwipeDismissBehavior<?> behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (behavior.a != null && behavior.a.helper.continueSettling(true)) {
            ViewCompat.postOnAnimation(view, this);
        } else if (dismiss && behavior.b != null) {
            behavior.b.a(view);
        }
    }
}
