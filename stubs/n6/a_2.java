// Play app-update AppUpdateInfo under its shrunk name, around the served one: a = updateAvailability
// (2 = UPDATE_AVAILABLE), a(options) = the info when that update type is allowed (Play has an
// intent for it) else null, h = "this flow was started" flag.
package n6;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class a_2 {
    public final AppUpdateInfo info;
    public final int a;
    public boolean h;

    public a_2(AppUpdateInfo info) {
        this.info = info;
        this.a = info.updateAvailability();
    }

    public final AppUpdateInfo a(AppUpdateOptions options) {
        return info.isUpdateTypeAllowed(options) ? info : null;
    }
}
