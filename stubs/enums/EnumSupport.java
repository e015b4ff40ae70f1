// Stub: made-up name for R8's unboxed-enum values(): the unboxed values 1..count.
package enums;

public final class EnumSupport {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
