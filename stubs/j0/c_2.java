// Stub: androidx.core.os.CancellationSignal.OnCancelListener under its shrunk name: onCancel is k.
package j0;

import androidx.core.os.CancellationSignal;

public interface c_2 extends CancellationSignal.OnCancelListener {
    void k();

    @Override
    default void onCancel() {
        k();
    }
}
