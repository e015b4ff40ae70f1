// Stand-in: Crashlytics report model Execution.Exception under its shrunk name (plain value class).
package h7;

public final class j0_2 extends d1_2 {
    public final String a;
    public final String b;
    public final q1_2 c;
    public final d1_2 d;
    public final Integer e;

    public j0_2(String a, String b, q1_2 c, d1_2 d, Integer e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
