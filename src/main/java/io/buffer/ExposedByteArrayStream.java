/*
 * ByteArrayOutputStream that hands out its internal buffer without copying it; only the first
 * size() bytes hold written data.
 */
package io.buffer;

import java.io.ByteArrayOutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        byte[] buf = this.buf;
        Intrinsics.checkNotNullExpressionValue(buf, "buf");
        return buf;
    }

    public ExposedByteArrayStream(int initialSize) {
        super(initialSize);
    }
}
