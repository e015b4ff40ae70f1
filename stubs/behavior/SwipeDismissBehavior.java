// Stub: Material SwipeDismissBehavior with the members swipe.SwipeDismissCallback reads under their
// shrunk names (the library keeps them package-private): a = the drag helper (o = settle the
// captured view at), b = the dismiss listener, d = swipe direction, e = drag-dismiss threshold,
// f / g = alpha start / end distances, s = canSwipeDismissView. Its drag helper is driven by
// swipe.SwipeDismissCallback, as the library's own is by its drag callback.
package behavior;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

import swipe.SwipeDismissCallback;

public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public DragHelper a;
    public i6.h_2 b;
    public int d = SWIPE_DIRECTION_ANY;
    public float e = 0.5f;
    public float f = 0f;
    public float g = 0.5f;
    private boolean intercepting;

    @Override
    public void setListener(OnDismissListener listener) {
        super.setListener(listener);
        b = listener == null ? null : listener instanceof i6.h_2 ? (i6.h_2) listener : new i6.h_2(listener);
    }

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        d = direction;
    }

    @Override
    public void setDragDismissDistance(float distance) {
        super.setDragDismissDistance(distance);
        e = Math.min(Math.max(0f, distance), 1f);
    }

    @Override
    public void setStartAlphaSwipeDistance(float fraction) {
        super.setStartAlphaSwipeDistance(fraction);
        f = Math.min(Math.max(0f, fraction), 1f);
    }

    @Override
    public void setEndAlphaSwipeDistance(float fraction) {
        super.setEndAlphaSwipeDistance(fraction);
        g = Math.min(Math.max(0f, fraction), 1f);
    }

    public final boolean s(View view) {
        return canSwipeDismissView(view);
    }

    /** Creates the drag helper on the given parent if there is none yet. */
    public final DragHelper helper(ViewGroup parent) {
        if (a == null) {
            a = new DragHelper(ViewDragHelper.create(parent, new SwipeDismissCallback(this)));
        }
        return a;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        boolean dispatch = intercepting;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                intercepting = parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY());
                dispatch = intercepting;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                intercepting = false;
                break;
            default:
                break;
        }
        return dispatch && helper(parent).helper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (a == null) {
            return false;
        }
        a.helper.processTouchEvent(event);
        return true;
    }

    @Override
    public int getDragState() {
        return a != null ? a.helper.getViewDragState() : ViewDragHelper.STATE_IDLE;
    }

    /** The behavior's ViewDragHelper (o = settleCapturedViewAt). */
    public static final class DragHelper {
        public final ViewDragHelper helper;

        public DragHelper(ViewDragHelper helper) {
            this.helper = helper;
        }

        public final boolean o(int left, int top) {
            return helper.settleCapturedViewAt(left, top);
        }
    }
}
