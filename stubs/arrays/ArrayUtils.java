// Stub: made-up name for kotlin.collections.ArraysKt.copyInto (parameters in the order the caller passes them).
package arrays;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static byte[] copyInto(byte[] source, int destinationOffset, int startIndex, byte[] destination, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
