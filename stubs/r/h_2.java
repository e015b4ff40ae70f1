// Stub: androidx.concurrent CallbackToFutureAdapter.Completer under its shrunk name: a = tag,
// b = future, c = cancellation future, d = attempted setting.
package r;

public final class h_2 {
    public Object a;
    public j_2 b;
    public Object c;
    public boolean d;

    public h_2(Object tag, j_2 future) {
        this.a = tag;
        this.b = future;
    }
}
