// Play review's result receiver under its shrunk name: when PlayCoreDialogWrapperActivity reports
// back, the review flow's task completes (with null, whatever the outcome, as Play does).
package q6;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import k5.i_2;

public final class c_2 extends ResultReceiver {
    private final i_2 source;

    public c_2(Handler handler, i_2 source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.c(null);
    }
}
