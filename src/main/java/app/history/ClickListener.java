/*
 * One OnClickListener type serves two unrelated clicks, chosen by kind and fed three untyped
 * slots. Kind 0 looks up a history row's current item and hands it, with the row view, to the
 * adapter's listener. Any other kind registers a main-thread success listener on an app-update
 * task, and the callback in that listener holds the update manager and the settings activity.
 */
package app.history;

import android.view.KeyEvent;
import android.view.View;

import com.gulumulu.searchmaster.data.model.History;
import com.gulumulu.searchmaster.ui.settings.SettingsActivity;

import app.tasks.SwitchCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import listeners.TaskListener;
import com.google.android.play.core.appupdate.AppUpdateManager;
import kotlin.jvm.internal.Intrinsics;
import p1.t1_2;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * What the slots hold depends on kind. third is typed KeyEvent.Callback, which both a View and
     * an Activity implement.
     */
    public final Object first;
    public final Object second;
    public final KeyEvent.Callback third;

    public ClickListener(Object first, Object second, KeyEvent.Callback third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 expects (HistoryAdapter, ItemViewHolder, View); any other kind expects (Task,
        // AppUpdateManager, SettingsActivity), and a mismatch fails with ClassCastException.
        switch (this.kind) {
            case 0:
                HistoryAdapter historyAdapter = (HistoryAdapter) this.first;
                t1_2 itemHolder = (ItemViewHolder) this.second;
                View clickedView = (View) this.third;
                Intrinsics.checkNotNullParameter(historyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemHolder, "this$1");
                Intrinsics.checkNotNullParameter(clickedView, "$v");
                // The item is looked up by the holder's binding position at click time, so a row
                // that has moved since it was bound still reports its current item.
                History history = (History) historyAdapter.k(itemHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(history, "getItem(adapterPosition)");
                itemHolder.getBindingAdapterPosition();
                historyAdapter.listener.onItemClick(history, clickedView);
                return;
            default:
                Task appUpdateInfoTask = (Task) this.first;
                AppUpdateManager appUpdateManager = (AppUpdateManager) this.second;
                SettingsActivity activity = (SettingsActivity) this.third;
                int i3 = SettingsActivity.UPDATE_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(appUpdateInfoTask, "$appUpdateInfoTask");
                Intrinsics.checkNotNullParameter(appUpdateManager, "$appUpdateManager");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SwitchCallback onSuccess = new SwitchCallback(3, appUpdateManager, activity);
                TaskListener listener = new TaskListener(9, onSuccess);
                // Success is delivered on the main thread, so the callback can touch the activity.
                // No failure listener is added here.
                appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
                return;
        }
    }
}
