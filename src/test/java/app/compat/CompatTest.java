/*
 * Exercises the app.compat helpers. ContinuationOutcomeReceiver resumes a suspended coroutine with
 * only the first outcome it gets. DeferredListenerHolder calls a newly set listener only when
 * active and waits while busy. The last test pins LocaleListWrapper equality, the
 * JobInfoLocaleCompat helpers and the Bundle put helpers, including what they do with null
 * arguments.
 */
package app.compat;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.LocaleList;
import android.util.Size;
import android.util.SizeF;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app.compat helpers. */
@RunWith(RobolectricTestRunner.class)
public class CompatTest {
    /** Suspends on a ContinuationOutcomeReceiver that gets `first` and then `second`. */
    private static Object outcome(boolean errorFirst) throws Exception {
        // The block passed to suspendCancellableCoroutine fires both callbacks before it returns,
        // so the continuation is already resumed. runBlocking then returns the resumed value or
        // rethrows the resumed error.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                CancellableContinuationKt.suspendCancellableCoroutine(c -> {
                    ContinuationOutcomeReceiver receiver = new ContinuationOutcomeReceiver(c);
                    // Before any outcome arrives, toString reports outcomeReceived = false.
                    assertEquals("ContinuationOutcomeReceiver(outcomeReceived = false)", receiver.toString());
                    if (errorFirst) {
                        receiver.onError(new IllegalStateException("first"));
                        receiver.onResult("second");
                    } else {
                        receiver.onResult("first");
                        receiver.onError(new IllegalStateException("second"));
                    }
                    return Unit.INSTANCE;
                }, cont));
    }

    @Test
    public void onlyTheFirstOutcomeResumes() throws Exception {
        assertEquals("first", outcome(false));
        // With the error delivered first, runBlocking rethrows it, and the message "first" shows
        // the later onResult had no effect.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> outcome(true));
        assertEquals("first", error.getMessage());
    }

    @Test
    public void listenerIsNotifiedOnceActiveAndAfterBusy() throws Exception {
        // calls is a one-element array so the lambdas can change the count they capture.
        DeferredListenerHolder holder = new DeferredListenerHolder();
        int[] calls = {0};
        c_2 listener = () -> calls[0]++;
        holder.setListener(listener);
        assertEquals("inactive: kept only", 0, calls[0]);
        holder.active = true;
        holder.setListener(listener);
        assertEquals("same listener: no call", 0, calls[0]);
        // With busy set, setListener must wait on the holder's monitor. The release thread clears
        // busy and calls notifyAll under that same lock, after which the new listener runs once
        // and adds 10.
        holder.busy = true;
        Thread release = new Thread(() -> {
            synchronized (holder) {
                holder.busy = false;
                holder.notifyAll();
            }
        });
        release.start();
        holder.setListener(() -> calls[0] += 10);
        // join makes sure the release thread has finished before the count is read.
        release.join();
        assertEquals(10, calls[0]);
    }

    @Test
    public void localesBundlesAndPlatformWrappers() {
        LocaleListWrapper wrapper = new LocaleListWrapper(new LocaleList(Locale.FRANCE, Locale.US));
        assertEquals(Locale.FRANCE, wrapper.get());
        // Equality follows the order of the locales, so the same two tags in reverse order do not
        // compare equal.
        assertEquals(wrapper, new LocaleListWrapper(LocaleList.forLanguageTags("fr-FR,en-US")));
        assertNotEquals(wrapper, new LocaleListWrapper(LocaleList.forLanguageTags("en-US,fr-FR")));
        // The constructor casts its argument, so passing a plain Locale instead of a LocaleList
        // throws ClassCastException.
        assertThrows(ClassCastException.class, () -> new LocaleListWrapper(Locale.FRANCE));

        assertEquals("ab", JobInfoLocaleCompat.applyBiFunction("a", "b", (x, y) -> "" + x + y));
        assertEquals("example.org", JobInfoLocaleCompat.createSniHostName("example.org").getAsciiName());
        // "a..b" contains an empty label, which the host-name check rejects with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> JobInfoLocaleCompat.createSniHostName("a..b"));

        Bundle bundle = new Bundle();
        BundleSizes.putSize(bundle, "size", new Size(2, 3));
        // A null value is still stored under its key, as containsKey confirms below.
        BundleSizes.putSizeF(bundle, "sizeF", null);
        BundleBinders.putBinder(bundle, "binder", null);
        assertEquals(new Size(2, 3), bundle.getSize("size"));
        assertTrue(bundle.containsKey("sizeF") && bundle.containsKey("binder"));
        // The helpers do reject a null key or a null Bundle, each with NullPointerException.
        assertThrows(NullPointerException.class, () -> BundleSizes.putSizeF(bundle, null, new SizeF(1, 1)));
        assertThrows(NullPointerException.class, () -> BundleBinders.putBinder(null, "key", null));
    }
}
