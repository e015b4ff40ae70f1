package app.compat;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The boolean state records whether an outcome has already been delivered; it starts false.
 */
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
        e8.a_2.s(error, "error");
        // compareAndSet lets only the first outcome, error or result, resume the continuation;
        // later ones are dropped.
        if (compareAndSet(false, true)) {
            continuation.resumeWith(e8.a_2.D(error));
        }
    }

    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }
}
