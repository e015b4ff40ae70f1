// Stub: androidx ViewDragHelper.Callback under its shrunk name (library calls passed on to the short
// methods SwipeDismissCallback overrides).
package z4;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * Passes each ViewDragHelper.Callback call on to an abstract short-named method; the
 * position-change and clamp callbacks drop their dx and dy arguments before passing on.
 */
public abstract class a_2 extends ViewDragHelper.Callback {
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
