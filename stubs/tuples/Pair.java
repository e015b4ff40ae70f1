// Stub: made-up name for kotlin.Pair (see d9.f_2).
package tuples;

public final class Pair extends d9.f_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
