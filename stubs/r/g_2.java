// Stub: androidx.concurrent AbstractResolvableFuture's statics under its shrunk name: C = the NULL
// value, B.g(future, null, value) = casValue from "not done" (hands on to the real set, which also
// completes the future and runs its listeners), c = complete (already done by set).
package r;

public final class g_2 {
    public static final Object C = new Object();
    public static final Helper B = new Helper();

    public static void c(i_2 future) {
    }

    public static final class Helper {
        public final boolean g(i_2 future, Object expect, Object update) {
            if (expect != null) throw new IllegalArgumentException("only a pending future can be set");
            return future.complete(update == C ? null : update);
        }
    }
}
