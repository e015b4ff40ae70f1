// Stand-in: Crashlytics model ImmutableList under its shrunk name (an unmodifiable list).
package h7;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class q1_2 extends AbstractList<Object> {
    private final List<Object> items;

    public q1_2(Object... items) {
        this.items = new ArrayList<>(Arrays.asList(items));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
