// Stub: androidx.concurrent CallbackToFutureAdapter.SafeFuture under its shrunk name: x = delegate.
package r;

public final class j_2 {
    public final i_2 x = new i_2();
}
