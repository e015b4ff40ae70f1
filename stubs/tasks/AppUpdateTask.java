// Stub: com.google.android.gms.tasks.Task under a made-up name (MultiTask.runTask's result type);
// k5.h_2, the Task wrapper under the shrunk name, extends it.
package tasks;

import com.google.android.gms.tasks.Task;

public abstract class AppUpdateTask<T> extends Task<T> {
}
