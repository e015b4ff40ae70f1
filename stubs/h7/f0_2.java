// Stand-in: Crashlytics report model CrashlyticsReport.Session.Event under its shrunk name (plain value class).
package h7;

public final class f0_2 {
    public final Long a;
    public final String b;
    public final i1_2 c;
    public final j1_2 d;
    public final k1_2 e;

    public f0_2(Long a, String b, i1_2 c, j1_2 d, k1_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
