// Stub: ActivityResultLauncher under its shrunk name, handing every call on to the launcher the
// fragment registered.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class p_2 extends ActivityResultLauncher<Object> {
    public final ActivityResultLauncher launcher;

    public p_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        // The library throws IllegalStateException before a launcher is registered; this stub
        // never checks.
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher.getContract();
    }
}
