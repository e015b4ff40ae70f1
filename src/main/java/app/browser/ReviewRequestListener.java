/*
 * Completion listener for the in-app review flow, chained in two stages by mode. Mode 0 receives
 * the review-info request. On success it wraps the result, starts PlayCoreDialogWrapperActivity
 * unless the info's x flag is set, and attaches a mode 1 listener with the same index to the
 * resulting task. On failure it shows an "Error" toast. Mode 1 launches UpdateReviewState with the
 * index on the activity's lifecycle scope and logs a rate event.
 */
package app.browser;

import android.content.Intent;
import android.widget.Toast;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.ui.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ReviewRequestListener implements OnCompleteListener {
    public final int mode;
    public final HomeActivity activity;
    public final int index;

    public ReviewRequestListener(HomeActivity homeActivity, int index, int mode) {
        this.mode = mode;
        this.activity = homeActivity;
        this.index = index;
    }

    @Override
    public final void onComplete(Task request) {
        int mode = this.mode;
        int index = this.index;
        HomeActivity homeActivity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNullParameter(request, "request");
                if (request.isSuccessful()) {
                    q6.d_2 manager = (q6.d_2) homeActivity.reviewManager.getValue();
                    q6.a_2 reviewInfo = q6.b_2.of((com.google.android.play.core.review.ReviewInfo) request.getResult());
                    manager.getClass();
                    q6.b_2 info = (q6.b_2) reviewInfo;
                    Task task;
                    // With x set, no activity starts and a task already completed with null is
                    // used, so the mode 1 step still runs.
                    if (info.x) {
                        task = Tasks.forResult(null);
                    } else {
                        Intent intent = new Intent(homeActivity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", info.w);
                        // The wrapper activity receives the caller's current system UI visibility
                        // flags.
                        intent.putExtra("window_flags", homeActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource source = new TaskCompletionSource();
                        // source's task is returned below, so the mode 1 listener waits on
                        // whatever completes source; the receiver built here is the only object
                        // given source.
                        intent.putExtra("result_receiver", new q6.c_2(manager.b, source));
                        homeActivity.startActivity(intent);
                        task = source.getTask();
                    }
                    Intrinsics.checkNotNullExpressionValue(task, "manager.launchReviewFlow(this, request.result)");
                    task.addOnCompleteListener(new ReviewRequestListener(homeActivity, index, 1));
                    return;
                }
                Toast.makeText(homeActivity, "Error", Toast.LENGTH_SHORT).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNullParameter(request, "it");
                // The task result is not checked, so this runs whether or not the flow succeeded;
                // the lifecycle scope cancels the job if the activity is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeActivity), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new UpdateReviewState(homeActivity, index, null));
                Application.analytics.c("Rate App", null);
                return;
        }
    }
}
