// Stand-in: Crashlytics report model Execution.Thread.Frame under its shrunk name (plain value class).
package h7;

public final class m0_2 {
    public final Long a;
    public final String b;
    public final String c;
    public final Long d;
    public final Integer e;

    public m0_2(Long a, String b, String c, Long d, Integer e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
