// Stub: androidx.work.Data.fromByteArray under a made-up name.
package codec;

import androidx.work.Data;

public final class ByteCodec {
    public static Data fromByteArray(byte[] bytes) {
        return Data.fromByteArray(bytes);
    }
}
