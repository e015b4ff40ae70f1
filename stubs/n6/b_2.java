// Play app-update AppUpdateManager under its shrunk name (the served interface, as app.update.b_2).
package n6;

import com.google.android.play.core.appupdate.AppUpdateManager;

public interface b_2 extends app.update.b_2, AppUpdateManager {
}
