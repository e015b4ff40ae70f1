package app.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData Observer that hands each value to a function object: the kind only tells the
 * merged lambda sites apart (1/2 ObservableHandler, 3 SwitchCallback in BrowserFragment; 6 in
 * TabsFragment; 10/11 in FilterDataManager).
 */
public class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Object function;

    public ObserverAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void onChanged(Object value) {
        if (function instanceof Function1) {
            ((Function1) function).invoke(value);
        } else {
            ((Observer) function).onChanged(value);
        }
    }
}
