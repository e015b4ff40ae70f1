// Stub: androidx ComponentActivity under its shrunk name (j = getDefaultViewModelProviderFactory,
// e = getViewModelStore). Sits on AppCompatActivity (through activity.ActivityResultRegistry) so that the app's activities, which extend
// e.k_2 (AppCompatActivity) through androidx.fragment.app.x_2 (FragmentActivity), are all h_2s.
// Its ViewModelStore is an e1_2, so e() hands out the very store the activity uses.
package androidx.activity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.e1_2;

public class h_2 extends activity.ActivityResultRegistry {
    private e1_2 store;

    @Override
    public ViewModelStore getViewModelStore() {
        if (store == null) {
            Object kept = getLastCustomNonConfigurationInstance();
            store = kept instanceof e1_2 ? (e1_2) kept : new e1_2();
        }
        return store;
    }

    @Override
    @SuppressWarnings("deprecation")
    public Object onRetainCustomNonConfigurationInstance() {
        return store;
    }

    public final c1_2 j() {
        return new c1_2(getDefaultViewModelProviderFactory());
    }

    public final e1_2 e() {
        return (e1_2) getViewModelStore();
    }
}
