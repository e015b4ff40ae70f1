// Stub: made-up name for kotlin.ranges.IntProgression (first..last step).
package app.util;

import kotlin.ranges.IntProgression;

public final class IntRange {
    private final IntProgression progression;

    public IntRange(int first, int last, int step) {
        this.progression = IntProgression.Companion.fromClosedRange(first, last, step);
    }

    public IntIterator iterator() {
        return new IntIterator(progression.iterator());
    }
}
