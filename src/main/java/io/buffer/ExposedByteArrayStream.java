package io.buffer;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    /**
     * Returns the internal array itself; bytes past size() are unused capacity.
     */
    public final byte[] getBuffer() {
        byte[] buf = this.buf;
        e8.a_2.r(buf, "buf");
        return buf;
    }

    public ExposedByteArrayStream(int initialSize) {
        super(initialSize);
    }
}
