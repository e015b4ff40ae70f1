/*
 * Immutable record of one reading: when it was taken, its source and label, a low and high value,
 * and a count, all fixed at construction.
 */
package app.model;

import n0.r_2;

public final class TimedReading {
    public final long timestamp;
    public final r_2 source;
    public final ReadingLabel label;
    public final double low;
    public final double high;
    public final int count;

    /**
     * Values are stored as given, with no check that low does not exceed high.
     */
    public TimedReading(long timestamp, r_2 source, ReadingLabel label, double low, double high, int count) {
        this.timestamp = timestamp;
        this.source = source;
        this.label = label;
        this.low = low;
        this.high = high;
        this.count = count;
    }
}
