/*
 * Drives horizontal dragging of a view for a SwipeDismissBehavior. N records the pointer and the
 * view's starting left edge. i clamps left to the sides allowed by the behavior's d, while j pins
 * the vertical position. P fades the view as it moves, and Q picks on release whether to slide one
 * full width off or return to originalX. originalX and activePointerId are the shared state: N
 * sets both, Q resets the pointer, and S accepts a capture only when no pointer is active or it is
 * the same pointer.
 */
package swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.y0_2;

import behavior.SwipeDismissBehavior;

import i6.h_2;
import i6.o_2;
import i6.s_2;

import java.util.WeakHashMap;

import n0.c0_2;
import n0.d0_2;
import n0.u0_2;

public final class SwipeDismissCallback extends z4.a_2 {
    /**
     * -1 means no pointer holds the view; set by N and reset in Q.
     */
    public int activePointerId;

    /**
     * Left edge when the drag began. Every range and threshold below is measured from it.
     */
    public int originalX;
    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissCallback(final SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
        this.activePointerId = -1;
    }

    /**
     * Reports the view's full width as the horizontal extent.
     */
    @Override
    public final int B(final View view) {
        return view.getWidth();
    }

    /**
     * Stores the pointer and starting left edge, and stops the parent from intercepting further
     * touches during the drag.
     */
    @Override
    public final void N(final View view, final int activePointerId) {
        this.activePointerId = activePointerId;
        this.originalX = view.getLeft();
        final ViewParent parent = view.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * State 0 calls e on s_2.b() with bar.m, states 1 and 2 call d, and any other state does
     * nothing. Nothing happens at all without a listener.
     */
    @Override
    public final void O(final int state) {
        final h_2 listener = this.swipeBehavior.b;
        if (listener != null) {
            final o_2 bar = listener.w;
            if (state != 0) {
                if (state == 1 || state == 2) {
                    s_2.b().d(bar.m);
                }
                return;
            }
            s_2.b().e(bar.m);
        }
    }

    @Override
    public final void P(final View view, final int left, final int top) {
        // fade out linearly between the two configured fractions of the view's width
        final float fadeStart = (float)this.originalX + view.getWidth() * this.swipeBehavior.f;
        final float fadeEnd = (float)this.originalX + view.getWidth() * this.swipeBehavior.g;
        final float position = (float)left;
        if (position <= fadeStart) {
            view.setAlpha(1.0f);
            return;
        }
        if (position >= fadeEnd) {
            view.setAlpha(0.0f);
            return;
        }
        // Example: originalX 0, width 400, f 0.1 and g 0.6 give fadeStart 40 and fadeEnd 240. At
        // left 140 the alpha is 1 - 100/200 = 0.5.
        view.setAlpha(Math.min(Math.max(0.0f, 1.0f - (position - fadeStart) / (fadeEnd - fadeStart)), 1.0f));
    }

    /**
     * On release, a fling decides the outcome by direction, while a drag without velocity decides
     * by distance. The target side depends on which side of originalX the view currently sits on.
     */
    @Override
    public final void Q(final View view, final float xVelocity, final float yVelocity) {
        this.activePointerId = -1;
        final int width = view.getWidth();
        boolean dismiss = true;
        int targetLeft;
        if (xVelocity != 0.0f) {
            final WeakHashMap animators = u0_2.a;
            final boolean rtl = d0_2.d(view) == 1;
            final int direction = this.swipeBehavior.d;
            // a fling only dismisses when it goes the way the swipe direction allows
            if (direction != 2
                    && (direction == 0 ? rtl ? !(xVelocity < 0.0f) : !(xVelocity > 0.0f)
                            : direction != 1 || (rtl ? !(xVelocity > 0.0f) : !(xVelocity < 0.0f)))) {
                targetLeft = this.originalX;
                dismiss = false;
            }
            else {
                targetLeft = view.getLeft() < this.originalX ? this.originalX - width : this.originalX + width;
            }
        }
        else {
            // Example: width 400 and e 0.5 give a threshold of 200. An offset of 150 snaps back,
            // while 250 sends the view to originalX + 400.
            final int offset = view.getLeft() - this.originalX;
            final int round = Math.round(view.getWidth() * this.swipeBehavior.e);
            if (Math.abs(offset) < round) {
                targetLeft = this.originalX;
                dismiss = false;
            }
            else {
                targetLeft = view.getLeft() < this.originalX ? this.originalX - width : this.originalX + width;
            }
        }
        // If a.o accepts the target, a y0_2 runnable holding the behavior, view and dismiss flag
        // goes to c0_2.m. Otherwise a dismissal calls the listener's a directly.
        if (this.swipeBehavior.a.o(targetLeft, view.getTop())) {
            final y0_2 settleRunnable = new y0_2(this.swipeBehavior, view, dismiss);
            final WeakHashMap animators = u0_2.a;
            c0_2.m(view, settleRunnable);
        }
        else if (dismiss) {
            final h_2 listener = this.swipeBehavior.b;
            if (listener != null) {
                listener.a(view);
            }
        }
    }

    /**
     * Captures only when no other pointer is active and the behavior's s accepts the view.
     */
    @Override
    public final boolean S(final View view, final int pointerId) {
        final int activePointerId = this.activePointerId;
        return (activePointerId == -1 || activePointerId == pointerId) && this.swipeBehavior.s(view);
    }

    /**
     * Example with originalX 0 and width 400: d 0 in left-to-right layout allows 0 to 400, so left
     * -50 becomes 0. Right-to-left layout allows -400 to 0. d 1 mirrors this, and other values
     * allow -400 to 400.
     */
    @Override
    public final int i(final View view, final int left) {
        final WeakHashMap animators = u0_2.a;
        final int layoutDirection = d0_2.d(view);
        final int swipeDirection = this.swipeBehavior.d;
        int min;
        int max;
        if (swipeDirection == 0) {
            if (layoutDirection == 1) {
                min = this.originalX - view.getWidth();
                max = this.originalX;
            }
            else {
                min = this.originalX;
                max = view.getWidth() + min;
            }
        }
        else if (swipeDirection != 1) {
            min = this.originalX - view.getWidth();
            max = this.originalX + view.getWidth();
        }
        else if (layoutDirection == 1) {
            min = this.originalX;
            max = view.getWidth() + min;
        }
        else {
            min = this.originalX - view.getWidth();
            max = this.originalX;
        }
        return Math.min(Math.max(min, left), max);
    }

    /**
     * Returning the current top keeps vertical motion at zero.
     */
    @Override
    public final int j(final View view, final int top) {
        return view.getTop();
    }
}
