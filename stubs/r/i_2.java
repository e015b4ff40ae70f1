// Stub: the delegate future of androidx.concurrent CallbackToFutureAdapter.SafeFuture under its
// shrunk name, handing on to a real resolvable future (WorkManager's SettableFuture, the served
// copy of AbstractResolvableFuture): cancel, h = setException, complete = set.
package r;

import androidx.work.impl.utils.futures.SettableFuture;

public final class i_2 {
    public final SettableFuture<Object> future = SettableFuture.create();

    public final boolean cancel(boolean mayInterrupt) {
        return future.cancel(mayInterrupt);
    }

    public final boolean h(Throwable error) {
        return future.setException(error);
    }

    final boolean complete(Object value) {
        return future.set(value);
    }
}
