/*
 * Tests FragmentAnimationHelper in three roles chosen by its constructor. It serves as
 * crash-report builders that name missing properties and copy back from built objects, as an
 * account-info builder, and as a cancel listener that ends a pending view transition and completes
 * its effect.
 */
package app.dao;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import androidx.test.core.app.ApplicationProvider;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The roles of FragmentAnimationHelper beside the speed-dial DAO. */
@RunWith(RobolectricTestRunner.class)
public class FragmentAnimationHelperRolesTest {
    @Test
    public void crashReportBuilders() {
        FragmentAnimationHelper empty = new FragmentAnimationHelper(0);
        assertEquals("Missing required properties: execution uiOrientation", assertThrows(IllegalStateException.class, empty::buildResult).getMessage());
        assertEquals("Missing required properties: type frames overflowCount", assertThrows(IllegalStateException.class, empty::buildStackInfo).getMessage());

        h7.h1_2 execution = new h7.h1_2() {};
        FragmentAnimationHelper app = new FragmentAnimationHelper(0);
        app.view = execution;
        // view, info and fragment fill the properties the empty builder reported missing, so
        // buildResult succeeds.
        app.info = 1;
        app.fragment = true;
        h7.g0_2 built = app.buildResult();
        assertSame(execution, built.a);
        assertEquals(Boolean.TRUE, built.d);
        // Copying the built result back restores view and info, so building and copying round-trip
        // these fields.
        FragmentAnimationHelper copy = new FragmentAnimationHelper(built);
        assertSame(execution, copy.view);
        assertEquals(1, copy.info);

        FragmentAnimationHelper exception = new FragmentAnimationHelper(0);
        exception.view = "java.lang.IllegalStateException";
        exception.operation = new h7.q1_2();
        // view, operation and info stand in for the type, frames and overflowCount the empty
        // builder asked for, and the field left unset comes out null.
        exception.info = 0;
        h7.j0_2 stack = exception.buildStackInfo();
        assertEquals("java.lang.IllegalStateException", stack.a);
        assertNull(stack.b);
    }

    @Test
    public void accountInfoTakesTheDefaultSignInOptions() {
        FragmentAnimationHelper settings = new FragmentAnimationHelper(4);
        settings.view = new Account("user@example.org", "com.google");
        settings.operation = "com.gulumulu.searchmaster";
        u4.f_2 info = settings.buildAccountInfo();
        assertSame(i5.a_2.b, info.e);
        assertEquals("user@example.org", info.a.name);
        // A helper built with 1 leaves info null, unlike the builders above that set it.
        assertNull(new FragmentAnimationHelper(1).info);
    }

    @Test
    public void cancelledAnimationEndsTheTransitionAndCompletesTheEffect() {
        Context context = ApplicationProvider.getApplicationContext();
        FrameLayout parent = new FrameLayout(context);
        View child = new View(context);
        parent.addView(child);
        // startViewTransition before removeView keeps the removed child pending in its parent, so
        // the listener has a transition to end.
        parent.startViewTransition(child);
        parent.removeView(child);
        AtomicBoolean completed = new AtomicBoolean();
        FragmentAnimationHelper listener = new FragmentAnimationHelper(child, parent,
                new androidx.fragment.app.g_2(() -> completed.set(true)), new androidx.fragment.app.i_2(), null);
        androidx.core.os.CancellationSignal signal = new androidx.core.os.CancellationSignal();
        // CancellationSignal.cancel calls its listener on the calling thread, so completion can be
        // checked immediately afterwards.
        signal.setOnCancelListener(listener);
        signal.cancel();
        assertTrue(completed.get());
        assertNull(child.getAnimation());
    }
}
