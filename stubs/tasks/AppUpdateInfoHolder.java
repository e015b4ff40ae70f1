// Stub: com.google.android.gms.tasks.Task under a made-up name, as MultiTask kind 7 chains on it:
// continueWith hands on to the real Task's continueWith (continuation = a gms tasks Continuation).
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public final class AppUpdateInfoHolder {
    public final Task task;

    public AppUpdateInfoHolder(Task task) {
        this.task = task;
    }

    public final Task continueWith(Executor executor, Object continuation) {
        return task.continueWith(executor, (Continuation) continuation);
    }
}
