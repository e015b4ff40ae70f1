// Stand-in: Crashlytics report model Session.Event.Application.Execution under its shrunk name (plain value class).
package h7;

public final class h0_2 extends h1_2 {
    public final q1_2 a;
    public final d1_2 b;
    public final v0_2 c;
    public final e1_2 d;
    public final q1_2 e;

    public h0_2(q1_2 a, d1_2 b, v0_2 c, e1_2 d, q1_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
