// Stand-in: Crashlytics report model Session.Event.Application under its shrunk name (plain value class).
package h7;

public final class g0_2 extends i1_2 {
    public final h1_2 a;
    public final q1_2 b;
    public final q1_2 c;
    public final Boolean d;
    public final Integer e;

    public g0_2(h1_2 a, q1_2 b, q1_2 c, Boolean d, Integer e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
