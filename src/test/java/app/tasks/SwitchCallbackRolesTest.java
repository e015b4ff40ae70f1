/*
 * Tests SwitchCallback roles chosen by the kind number passed first to its constructor. Kind 0
 * completes, cancels or fails an r.j_2 future from a Deferred or a throwable. Kind 5 removes a
 * posted Runnable from a Handler, and kind 6 passes its second argument to a target. Kind 9 falls
 * to the default role, which adds one element descriptor per enum constant.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CompletableDeferredKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SwitchCallback kinds 0, 5, 6 and the default (kotlinx enum descriptor) role. */
@RunWith(RobolectricTestRunner.class)
public class SwitchCallbackRolesTest {
    /**
     * A two-constant enum, so the default-kind test can check both order and naming.
     */
    enum Color { RED, GREEN }

    @Test
    public void kind0CompletesTheFutureFromTheDeferred() throws Exception {
        r.j_2 future = new r.j_2();
        r.h_2 completer = new r.h_2("tag", future);
        // With a null cause, kind 0 completes the future with the value of the completed Deferred.
        new SwitchCallback(0, completer, CompletableDeferredKt.CompletableDeferred("done")).invoke(null);
        assertEquals("done", future.x.future.get(1, TimeUnit.SECONDS));
        // After completion the completer's d flag is set and its b field is cleared.
        assertTrue(completer.d);
        assertNull(completer.b);

        r.j_2 empty = new r.j_2();
        // A null Deferred value completes the future with null instead of failing it.
        new SwitchCallback(0, new r.h_2("tag", empty), CompletableDeferredKt.CompletableDeferred((Object) null)).invoke(null);
        assertNull(empty.x.future.get(1, TimeUnit.SECONDS));
    }

    @Test
    public void kind0CancelsOrFailsTheFuture() throws Exception {
        r.j_2 cancelled = new r.j_2();
        // A CancellationException cancels the future and does not fail it.
        new SwitchCallback(0, new r.h_2("tag", cancelled), null).invoke(new CancellationException());
        assertTrue(cancelled.x.future.isCancelled());

        r.j_2 failed = new r.j_2();
        r.h_2 completer = new r.h_2("tag", failed);
        // Any other throwable fails the future with that throwable as the cause.
        new SwitchCallback(0, completer, null).invoke(new IllegalStateException("broken"));
        try {
            failed.x.future.get();
            fail("no failure");
        } catch (ExecutionException e) {
            assertEquals("broken", e.getCause().getMessage());
        }
        // Field a of the completer is cleared after the failure.
        assertNull(completer.a);
    }

    @Test
    public void kind5RemovesThePostedRunnable() {
        Handler handler = new Handler(Looper.getMainLooper());
        AtomicBoolean ran = new AtomicBoolean();
        Runnable block = () -> ran.set(true);
        handler.postDelayed(block, 100);
        // Kind 5 removes the block from the handler when it is invoked with a cancellation.
        new SwitchCallback(5, new y9.c_2(handler), block).invoke(new CancellationException());
        // Idling the main looper well past the 100 ms delay would run the block if it were still
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertFalse(ran.get());
    }

    @Test
    public void kind6HandsTheTargetOnOnCancellation() {
        List<Object> calls = new ArrayList<>();
        ea.d_2 target = calls::add;
        // Kind 6 ignores its argument and passes "owner" to the target once.
        new SwitchCallback(6, target, "owner").invoke(null);
        assertEquals(List.of("owner"), calls);
    }

    @Test
    public void defaultKindDescribesEachEnumConstant() {
        ga.a_2 builder = new ga.a_2();
        // Kind 9 has no role of its own, so it builds the enum descriptor from the constants and
        // the serial name "Color".
        new SwitchCallback(9, new ia.q_2(Color.values()), "Color").invoke(builder);
        assertEquals(List.of("RED", "GREEN"), builder.elementNames);
        // Each element's serial name is the enum name, a dot and the constant name, for example
        // "Color.GREEN".
        assertEquals("Color.GREEN", builder.elementDescriptors.get(1).getSerialName());
        // Each element descriptor has kind ga.l_2.d.
        assertSame(ga.l_2.d, ((ga.g_2) builder.elementDescriptors.get(0)).kind);
    }
}
