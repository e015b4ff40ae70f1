/*
 * Saves the suspended state of SearchEngineSyncWorker's work method. invokeSuspend stores the
 * resumed result and calls worker.a again with this continuation.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.gulumulu.searchmaster.repository.SearchEngineSyncWorker;

/** Continuation for the suspending work method of {@link SearchEngineSyncWorker}. */
public final class SyncContinuation extends ContinuationImpl {
    public final SearchEngineSyncWorker worker;
    public Object result;
    public int label;

    public SyncContinuation(SearchEngineSyncWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label so worker.a treats this continuation as a resumption of its
        // own state machine, not as a new call.
        this.label |= Integer.MIN_VALUE;
        return worker.a(this);
    }
}
