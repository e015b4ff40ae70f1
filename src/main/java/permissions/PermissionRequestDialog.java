/*
 * In onCreate it checks each permission. If all are granted, it reports true at once; otherwise it
 * launches one request for the whole array and reports from the launcher's result. An empty array
 * reports true without a prompt.
 */
package permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.browser.web.DownloadPermissionCallback;

/**
 * A window-less fragment that asks for runtime permissions once it is shown, hands the outcome
 * (all granted or not) to its callback and removes itself.
 */
public final class PermissionRequestDialog extends DialogFragment {
    private final String[] permissions;
    private final DownloadPermissionCallback callback;
    private final ActivityResultLauncher<String[]> launcher;

    public PermissionRequestDialog(String[] permissions, DownloadPermissionCallback callback) {
        this.permissions = permissions;
        this.callback = callback;
        setShowsDialog(false);
        // The launcher is registered in the constructor because the Activity Result API requires
        // registration before the fragment is created. An empty result map, which a cancelled
        // request returns, counts as denied, as does any single false.
        launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> finish(!result.isEmpty() && !result.containsValue(Boolean.FALSE)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                launcher.launch(permissions);
                return;
            }
        }
        finish(true);
    }

    private void finish(boolean granted) {
        dismissAllowingStateLoss();
        callback.onResult(granted);
    }
}
