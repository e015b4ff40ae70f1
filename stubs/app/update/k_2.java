// Play app-update AppUpdateOptions under its shrunk name (a served AppUpdateOptions): a = update
// type (AppUpdateType: 0 flexible, 1 immediate), b = allowAssetPackDeletion; a() = the options of
// an immediate update.
package app.update;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class k_2 extends AppUpdateOptions {
    public final int a;
    public final boolean b;

    public k_2(int a, boolean b) {
        this.a = a;
        this.b = b;
    }

    public static k_2 a() {
        return new k_2(1, false);
    }

    @Override
    public int appUpdateType() {
        return a;
    }

    @Override
    public boolean allowAssetPackDeletion() {
        return b;
    }
}
