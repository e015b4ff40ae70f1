// Stub: androidx.collection LongSparseArray under its shrunk name: l = size, i = keyAt,
// m = valueAt, j = put, e = get(key, default).
package q;

import androidx.collection.LongSparseArray;

public class e_2 extends LongSparseArray<Object> {
    public e_2() {
    }

    public e_2(int initialCapacity) {
        super(initialCapacity);
    }

    public final int l() {
        return size();
    }

    public final long i(int index) {
        return keyAt(index);
    }

    public final Object m(int index) {
        return valueAt(index);
    }

    public final void j(long key, Object value) {
        put(key, value);
    }

    public final Object e(long key, Object fallback) {
        return get(key, fallback);
    }
}
