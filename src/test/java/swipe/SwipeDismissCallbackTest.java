/*
 * Tests a swipe-to-dismiss drag callback on a 100 by 50 view inside a FrameLayout that has been
 * laid out. One test calls the callback directly with fixed pointer ids and offsets. The other two
 * feed down, move and up events through the behavior's drag helper and let the main looper run the
 * settle. The listener records which view, if any, was dismissed.
 */
package swipe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import behavior.SwipeDismissBehavior;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The swipe-to-dismiss drag callback, driven through the behavior's drag helper. */
@RunWith(RobolectricTestRunner.class)
public class SwipeDismissCallbackTest {
    /**
     * JUnit builds a new test instance for each test, so the swipe direction and alpha distances
     * set in one test never reach another.
     */
    private final SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
    private FrameLayout parent;
    private View child;
    private View dismissed;

    @Before
    public void attach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        child = new View(activity);
        parent.addView(child, new FrameLayout.LayoutParams(100, 50));
        activity.setContentView(parent);
        // Idling lets layout run, so the child has its 100 by 50 bounds at left 0 before any drag.
        shadowOf(Looper.getMainLooper()).idle();
        behavior.setListener(new com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener() {
            @Override
            public void onDismiss(View view) {
                dismissed = view;
            }

            @Override
            public void onDragStateChanged(int state) {
            }
        });
    }

    /**
     * Presses at the child's centre (50, 25), moves by dx a second later and releases a second
     * after that. Idling for two seconds lets posted settle steps finish before the asserts.
     */
    private void drag(int dx) {
        long t = SystemClock.uptimeMillis();
        behavior.helper(parent).helper.processTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 25, 0));
        behavior.a.helper.processTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 50 + dx, 25, 0));
        behavior.a.helper.processTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 50 + dx, 25, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void captureTakesOnePointerAndClampsToOneWidth() {
        SwipeDismissCallback callback = new SwipeDismissCallback(behavior);
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
        assertTrue(callback.S(child, 5));
        callback.N(child, 5);
        assertFalse(callback.S(child, 7));
        assertTrue(callback.S(child, 5));
        assertEquals(0, callback.i(child, -30));
        assertEquals(100, callback.i(child, 500));
        assertEquals(child.getTop(), callback.j(child, 40));
        assertEquals(100, callback.B(child));

        behavior.setStartAlphaSwipeDistance(0f);
        behavior.setEndAlphaSwipeDistance(0.5f);
        // With start 0 and end 0.5 of the 100 px width, the fade spans 0 to 50 px. At 25 px the
        // expected alpha is 0.5, and at 80 px, past the end, it is 0.
        callback.P(child, 25, 0);
        assertEquals(0.5f, child.getAlpha(), 0.001f);
        callback.P(child, 80, 0);
        assertEquals(0f, child.getAlpha(), 0.001f);
    }

    @Test
    public void aShortDragSettlesBack() {
        drag(-20);
        assertEquals(0, child.getLeft());
        assertNull(dismissed);
    }

    @Test
    public void aDragPastTheThresholdDismisses() {
        drag(-60);
        // The dismissed child ends one full width, 100 px, to the left of where it started.
        assertEquals(-100, child.getLeft());
        assertSame(child, dismissed);
    }
}
