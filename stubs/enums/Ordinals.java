// Stub: made-up name for R8's unboxed-enum ordinal(): an unboxed enum value is ordinal + 1, 0 is null.
package enums;

public final class Ordinals {
    public static int ordinalOf(int unboxed) {
        if (unboxed == 0) {
            throw new NullPointerException();
        }
        return unboxed - 1;
    }
}
