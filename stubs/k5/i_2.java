// Play services TaskCompletionSource under its shrunk name: a = its task, b = setException,
// c = setResult.
package k5;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class i_2 {
    private final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
    public final p_2<Object> a = new p_2<>(source.getTask());

    public final void b(Exception e) {
        source.setException(e);
    }

    public final void c(Object result) {
        source.setResult(result);
    }
}
