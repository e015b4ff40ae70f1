// Stub: fragment-ktx createViewModelLazy under a made-up name (= b5.h_2.g).
package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModels {
    private ViewModels() {
    }

    @SuppressWarnings("rawtypes")
    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return b5.h_2.g(fragment, viewModelClass, storeProducer, factoryProducer);
    }
}
