// Stub: fragment-ktx createViewModelLazy under its shrunk name (g).
package b5;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ViewModelLazy g(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        // Unlike fragment-ktx, a null factoryProducer gets no default factory.
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer);
    }
}
