// Stub: the R8-merged ActivityResultContracts under a made-up name: kind 1 = RequestPermission,
// kind 2 = StartActivityForResult; every call is handed on to the real contract.
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Hands each call to a real androidx contract: kind 1 gets RequestPermission, and every other
 * kind, not only 2, gets StartActivityForResult.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ActivityContract extends ActivityResultContract<Object, Object> {
    public final int kind;
    public final ActivityResultContract contract;

    public ActivityContract(int kind) {
        this.kind = kind;
        this.contract = kind == 1
                ? new ActivityResultContracts.RequestPermission()
                : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
