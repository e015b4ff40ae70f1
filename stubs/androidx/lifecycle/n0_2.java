// Stub: androidx.lifecycle.Observer under its shrunk name; k is onChanged.
package androidx.lifecycle;

public interface n0_2 extends Observer<Object> {
    void k(Object value);

    @Override
    default void onChanged(Object value) {
        k(value);
    }
}
