// Stub: LiveData under its shrunk name (f = observeForever, d = getValue). A MediatorLiveData, so it can also
// carry another LiveData made by a library (the source's values are passed on while observed).
package androidx.lifecycle;

public class g0_2 extends MediatorLiveData<Object> {
    public g0_2() {
    }

    public g0_2(Object initial) {
        super(initial);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public g0_2(LiveData source) {
        addSource(source, this::setValue);
    }

    public final Object d() {
        return getValue();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void f(Observer observer) {
        observeForever(observer);
    }
}
