// Stub: made-up name for R8's unboxed-enum values()[index]: returns the unboxed value (index + 1).
package enums;

public final class EnumMapper {
    public static int toOrdinal(int index) {
        return index + 1;
    }
}
