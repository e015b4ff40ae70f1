// Stub: kotlin SynchronizedLazyImpl under a shrunk name; a kotlin.Lazy handing on to LazyKt.lazy(initializer).
package d9;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class i_2<T> implements app.util.LazyValue<T>, base.LazyValue<T> {
    private final kotlin.Lazy<T> lazy;

    public i_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
