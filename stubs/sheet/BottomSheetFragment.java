// Stub: Material BottomSheetDialogFragment (= s5.i_2) under the name AddSpeedDialFragment extends,
// with the package-private DialogFragment members it reads (mArguments, mDialog,
// dismissInternal) made visible.
package sheet;

import android.app.Dialog;
import android.os.Bundle;

public class BottomSheetFragment extends s5.i_2 {
    public Bundle mArguments;
    public Dialog mDialog;

    @Override
    public void onStart() {
        super.onStart();
        mDialog = getDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mArguments = getArguments();
    }

    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        V(allowStateLoss, fromOnDismiss);
    }
}
