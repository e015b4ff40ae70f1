// Play review's result receiver under its shrunk name: when PlayCoreDialogWrapperActivity reports
// back, the review flow's task completes (with null, whatever the outcome, as Play does).
package q6;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class c_2 extends ResultReceiver {
    private final TaskCompletionSource source;

    public c_2(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.setResult(null);
    }
}
