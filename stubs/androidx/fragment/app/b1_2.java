// Stub: the activityViewModels producer lambdas under their shrunk name: kinds 1 and 5 give the
// host activity's ViewModelStore, kinds 2 and 6 its default ViewModelProvider.Factory.
package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

public final class b1_2 implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public b1_2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        if (kind == 1 || kind == 5) {
            return fragment.requireActivity().getViewModelStore();
        }
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
