// Stub: LiveData under its shrunk name. A MediatorLiveData, so it can also carry another LiveData
// made by a library (the source's values are passed on while observed).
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
}
