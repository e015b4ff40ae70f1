// Stub: kotlin SuspendLambda under a shrunk name; the library's create/invokeSuspend are passed on to a/l.
package j9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class g_2 extends SuspendLambda {
    public g_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation a(Object value, Continuation completion);

    public abstract Object l(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return a(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }
}
