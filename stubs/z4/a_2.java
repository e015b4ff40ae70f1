// Stub: R8-merged shrunk name for androidx ViewDragHelper.Callback (library calls passed on to the short
// methods SwipeDismissCallback overrides) and androidx.core.os.BundleKt.bundleOf (static c).
package z4;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.customview.widget.ViewDragHelper;

import kotlin.Pair;

public abstract class a_2 extends ViewDragHelper.Callback {
    /** bundleOf: each argument a kotlin.Pair or a d9.f_2. */
    public static Bundle c(Object... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i] instanceof d9.f_2 ? ((d9.f_2) pairs[i]).toPair() : (Pair) pairs[i];
        }
        return BundleKt.bundleOf(real);
    }

    public abstract int B(View child);

    public abstract void N(View capturedChild, int activePointerId);

    public abstract void O(int state);

    public abstract void P(View changedView, int left, int top);

    public abstract void Q(View releasedChild, float xVelocity, float yVelocity);

    public abstract boolean S(View child, int pointerId);

    public abstract int i(View child, int left);

    public abstract int j(View child, int top);

    @Override
    public int getViewHorizontalDragRange(View child) {
        return B(child);
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        N(capturedChild, activePointerId);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        O(state);
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        P(changedView, left, top);
    }

    @Override
    public void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        Q(releasedChild, xVelocity, yVelocity);
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return S(child, pointerId);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return i(child, left);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return j(child, top);
    }
}
