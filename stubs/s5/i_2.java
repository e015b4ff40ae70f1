// Stub: Material BottomSheetDialogFragment under its shrunk name. Passes the library's view
// callbacks on to v/G/x and names the DialogFragment members the callers use under their short
// names (B0 = the dialog, V = dismissInternal, Y = show, Z = dismiss, N = registerForActivityResult,
// l = getString, o = isAdded). Its dialog is a sheet.BottomSheetDialogImpl (= s5.h_2).
package s5;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import sheet.BottomSheetDialogImpl;

public class i_2 extends BottomSheetDialogFragment {
    /** The dialog while the view exists (DialogFragment.mDialog). */
    public Dialog B0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialogImpl(requireContext(), getTheme());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        B0 = getDialog();
        return v(inflater, container);
    }

    public View v(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        B0 = getDialog();
        G(view);
    }

    public void G(View view) {
    }

    @Override
    public final void onDestroyView() {
        x();
        B0 = null;
    }

    public void x() {
        super.onDestroyView();
    }

    public final String l(int resId) {
        return getString(resId);
    }

    public final boolean o() {
        return isAdded();
    }

    public final void V(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final void Y(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final void Z() {
        dismiss();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final p_2 N(ActivityResultCallback callback, ActivityResultContract contract) {
        return new p_2(registerForActivityResult(contract, callback));
    }
}
