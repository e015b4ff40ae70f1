package listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import app.tasks.SwitchCallback;

/**
 * The app's Play Task success lambdas, merged by kind. Kind 9: the app-update info arrived; it is
 * handed to the SwitchCallback (kind 3) as n6.a_2, which starts the update flow when one is available.
 */
public final class TaskListener implements OnSuccessListener<Object> {
    public final int kind;
    public final Object target;

    public TaskListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        ((SwitchCallback) target).invoke(new n6.a_2((AppUpdateInfo) result));
    }
}
