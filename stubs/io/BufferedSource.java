// Stub: okio.BufferedSource under a made-up name, wrapping the real source.
package io;

public final class BufferedSource {
    public final okio.BufferedSource source;

    public BufferedSource(okio.BufferedSource source) {
        this.source = source;
    }
}
