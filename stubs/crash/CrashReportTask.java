// Stand-in: the Crashlytics controller's closures (merged) under a made-up name. As MultiTask kind
// 7's owner it holds the reporter and the task the send waits for; kind 23 is the continuation that
// then sends the unsent reports.
package crash;

import app.data.dao.MultiTask;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;
import reports.CrashReporter;

public final class CrashReportTask implements Continuation<Object, Object> {
    public final int kind;
    public Object reporter;
    public Object task;
    private final Object owner;

    public CrashReportTask(CrashReporter reporter, tasks.AppUpdateInfoHolder task) {
        this.kind = 0;
        this.reporter = reporter;
        this.task = task;
        this.owner = null;
    }

    public CrashReportTask(int kind, Object owner, Executor executor) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object then(Task<Object> previous) {
        CrashReportTask send = (CrashReportTask) ((MultiTask) owner).target;
        ((CrashReporter) send.reporter).sendReports();
        return null;
    }
}
