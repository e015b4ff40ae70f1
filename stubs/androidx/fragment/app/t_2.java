// Stub: androidx Fragment under its shrunk name. Passes the library's view callbacks on to the
// short-named methods subclasses override (v = onCreateView, G = onViewCreated, x =
// onDestroyView), and names the Fragment members the decompiled readers call: W =
// requireActivity, Q = requireContext, h = getChildFragmentManager, k = the parent manager as a
// k0_2, l = getString, o = isAdded; fields a0 = the view (mView), N = the parent manager
// (mFragmentManager) while attached.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class t_2 extends Fragment {
    public View a0;
    public k0_2 N;

    public t_2() {
        getViewLifecycleOwnerLiveData().observeForever(owner -> a0 = owner == null ? null : getView());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        N = k0_2.of(getParentFragmentManager());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        N = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return v(inflater, container);
    }

    public View v(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        G(view);
    }

    public void G(View view) {
    }

    @Override
    public void onDestroyView() {
        x();
    }

    public void x() {
        super.onDestroyView();
    }

    public final FragmentActivity W() {
        return requireActivity();
    }

    public final Context Q() {
        return requireContext();
    }

    public final FragmentManager h() {
        return getChildFragmentManager();
    }

    public final k0_2 k() {
        return k0_2.of(getParentFragmentManager());
    }

    public final String l(int resId) {
        return getString(resId);
    }

    public final boolean o() {
        return isAdded();
    }
}
