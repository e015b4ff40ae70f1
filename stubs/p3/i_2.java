// Stand-in: a datatransport dropped-events record under its shrunk name (count, log source, reason).
package p3;

public final class i_2 {
    public final long count;
    public final String logSource;
    public final n3.c_2 reason;

    public i_2(long count, String logSource, n3.c_2 reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
