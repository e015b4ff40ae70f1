// Stand-in: the Google Mobile Ads generated-signals result under its shrunk name: a = query
// string, b = request JSON, c = request JSON override, f = extras.
package k4;

import android.os.Bundle;

public final class t_2 {
    public final String a;
    public final String b;
    public final String c;
    public final Bundle f;

    public t_2(String a, String b, String c, Bundle f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.f = f;
    }
}
