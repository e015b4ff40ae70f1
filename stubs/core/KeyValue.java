// Stub: made-up name for kotlin.Pair (see d9.f_2).
package core;

public final class KeyValue extends d9.f_2 {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
