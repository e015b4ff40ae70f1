// Stub: kotlin.Pair under a shrunk name (Pair is final, so this holds the two values and makes the real Pair).
package d9;

import kotlin.Pair;

public class f_2 {
    public final Object a;
    public final Object b;

    public f_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    public Pair toPair() {
        return new Pair(a, b);
    }
}
