// Stub: androidx.work's WorkManagerTaskExecutor under its shrunk name: j = executeOnTaskThread,
// handed on to a real TaskExecutor (e.g. WorkManagerImpl.getWorkTaskExecutor()).
package e;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class c_2 implements r2.a_2 {
    public final TaskExecutor executor;

    public c_2(TaskExecutor executor) {
        this.executor = executor;
    }

    public final void j(Runnable runnable) {
        executor.executeOnTaskThread(runnable);
    }
}
