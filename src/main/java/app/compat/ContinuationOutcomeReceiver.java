/*
 * Bridges a platform OutcomeReceiver callback to a coroutine continuation. The inherited
 * AtomicBoolean starts false and is flipped by the first of onResult or onError, so the
 * continuation is resumed at most once and later callbacks are dropped. Errors resume it with a
 * failure result, and results are passed through as the success value.
 */
package app.compat;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(CancellableContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }

    public final void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (compareAndSet(false, true)) {
            continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }
}
