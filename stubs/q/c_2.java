// Stub: androidx.collection.ArraySet (final) under its shrunk name, handing on to a real ArraySet.
package q;

import androidx.collection.ArraySet;
import java.util.AbstractSet;
import java.util.Iterator;

public final class c_2<E> extends AbstractSet<E> {
    private final ArraySet<E> set = new ArraySet<>();

    @Override
    public boolean add(E e) {
        return set.add(e);
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
