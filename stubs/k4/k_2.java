// Stand-in: the Google Mobile Ads signal generator (SignalGeneratorImpl) under its shrunk name: the
// flags and extras keys DatabaseHelper kind 4 reads (M/O = put the request count under O, L/N = put
// the user agent under N, R = cached user agent, Q.w = SDK version), and b4 = its reporter.
package k4;

import android.content.Context;
import com.google.android.gms.internal.ads.hw0;
import com.google.android.gms.internal.ads.uu;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class k_2 {
    public final AtomicBoolean Y = new AtomicBoolean();
    public final AtomicInteger P = new AtomicInteger();
    public final Context y;
    public final Version Q;
    public boolean M;
    public boolean L;
    public String O = "request_count";
    public String N = "user_agent";
    public String R;

    public k_2(Context context, String sdkVersion) {
        this.y = context;
        this.Q = new Version(sdkVersion);
    }

    public static hw0 b4(t6.a_2 context, uu query) {
        return context == null ? null : context.reporter;
    }

    public static final class Version {
        public final String w;

        public Version(String w) {
            this.w = w;
        }
    }
}
