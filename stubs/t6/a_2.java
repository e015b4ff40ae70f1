// Stand-in: the Google Mobile Ads context the signal generator reports through, under its shrunk
// name; reporter is the request-info reporter k4.k_2.b4 hands out (null when reporting is off).
package t6;

import com.google.android.gms.internal.ads.hw0;

public final class a_2 {
    public final hw0 reporter;

    public a_2(hw0 reporter) {
        this.reporter = reporter;
    }
}
