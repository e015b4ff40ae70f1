// Stub: androidx Fragment under its shrunk name. Passes the library's view callbacks on to the
// short-named methods subclasses override (v = onCreateView, G = onViewCreated, x =
// onDestroyView); field a0 = the view (mView).
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class t_2 extends Fragment {
    public View a0;

    public t_2() {
        getViewLifecycleOwnerLiveData().observeForever(owner -> a0 = owner == null ? null : getView());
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
}
