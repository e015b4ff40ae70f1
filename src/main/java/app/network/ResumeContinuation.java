/*
 * Holds the suspended state of NetworkTask.execute between resumptions: the label, the last result
 * and the task. invokeSuspend re-enters execute, passing itself as the continuation.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for the suspending {@link NetworkTask#execute}. */
public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public NetworkTask state;
    public final NetworkTask task;

    public ResumeContinuation(NetworkTask task, Continuation completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin coroutine convention that lets execute treat
        // this continuation as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.task.execute(this);
    }
}
