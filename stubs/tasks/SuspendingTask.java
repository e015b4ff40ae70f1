// Stub: made-up name for kotlin.coroutines.jvm.internal.SuspendLambda.
package tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendingTask extends SuspendLambda {
    public SuspendingTask(int arity, Continuation completion) {
        super(arity, completion);
    }
}
