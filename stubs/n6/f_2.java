// Play app-update AppUpdateManager implementation under its shrunk name: hands every call on to
// the served manager (AppUpdateManagerFactory). testManager: a test may put the library's
// FakeAppUpdateManager here before the activity starts.
package n6;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class f_2 implements AppUpdateManager {
    public static AppUpdateManager testManager;

    private final AppUpdateManager manager;

    public f_2(AppUpdateManager manager) {
        this.manager = manager;
    }

    /**
     * Unlike AppUpdateManagerFactory.create, which always gives the Play-backed manager, this
     * wraps testManager whenever one is set. testManager is read only here, so setting or clearing
     * it later leaves wrappers already made on the manager they got.
     */
    public static f_2 create(Context context) {
        return new f_2(testManager != null ? testManager : AppUpdateManagerFactory.create(context));
    }

    @Override public Task<Void> completeUpdate() { return manager.completeUpdate(); }
    @Override public Task<AppUpdateInfo> getAppUpdateInfo() { return manager.getAppUpdateInfo(); }
    @Override public Task<Integer> startUpdateFlow(AppUpdateInfo info, Activity activity, AppUpdateOptions options) {
        return manager.startUpdateFlow(info, activity, options);
    }
    @Override public void registerListener(InstallStateUpdatedListener l) { manager.registerListener(l); }
    @Override public void unregisterListener(InstallStateUpdatedListener l) { manager.unregisterListener(l); }
    @Override public boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher, AppUpdateOptions options) {
        return manager.startUpdateFlowForResult(info, launcher, options);
    }
    @Override public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info, type, activity, requestCode);
    }
    @Override public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, IntentSenderForResultStarter starter, int requestCode) throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info, type, starter, requestCode);
    }
    @Override public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, AppUpdateOptions options, int requestCode) throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info, activity, options, requestCode);
    }
    @Override public boolean startUpdateFlowForResult(AppUpdateInfo info, IntentSenderForResultStarter starter, AppUpdateOptions options, int requestCode) throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info, starter, options, requestCode);
    }
}
