// Stub: made-up name for kotlin.ranges.IntProgressionIterator, whose hasNext state the caller reads as a field.
package app.util;

public final class IntIterator {
    private final kotlin.collections.IntIterator iterator;
    public boolean hasNext;

    public IntIterator(kotlin.collections.IntIterator iterator) {
        this.iterator = iterator;
        this.hasNext = iterator.hasNext();
    }

    public int nextInt() {
        int value = iterator.nextInt();
        hasNext = iterator.hasNext();
        return value;
    }
}
