/*
 * Checks that ResultOrdinals.ordinalMap holds 1, 2, 3, and that PermissionCallbacks works as an
 * androidx activity-result callback. An ActivityResultRegistry subclass answers every launch at
 * once by dispatching true for its request code. Registering the callbacks under a key with the
 * RequestPermission contract and launching that key therefore delivers a granted result with no
 * system dialog.
 */
package app.webui.permission;

import static org.junit.Assert.*;

import android.Manifest;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ResultOrdinals' case map; PermissionCallbacks receive a permission request's result. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    @Test
    public void ordinalsAndCallbacks() {
        assertArrayEquals(new int[] {1, 2, 3}, ResultOrdinals.ordinalMap);

        List<Object> results = new ArrayList<>();
        PermissionCallbacks callbacks = new PermissionCallbacks() {
            @Override
            public void onActivityResult(Object result) {
                // Each delivered result is recorded so the test can check exactly what arrived.
                results.add(result);
            }

            @Override
            public int getArity() {
                return 1;
            }
        };
        ActivityResultRegistry registry = new ActivityResultRegistry() {
            @Override
            public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, ActivityOptionsCompat options) {
                // dispatchResult runs inside launch, so results is already filled when the
                // assertion below runs.
                dispatchResult(requestCode, Boolean.TRUE);
            }
        };
        // The raw cast lets the untyped callbacks register for the contract's Boolean result.
        registry.register("location", new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) callbacks)
                .launch(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(Collections.singletonList(Boolean.TRUE), results);
    }
}
