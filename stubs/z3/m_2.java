// Stand-in: the Google Mobile Ads service singleton (zzt) under its shrunk name: B.g = error
// reporter (h = report, i = report once; logged locally), B.c = ads utilities (d4.m0_2).
package z3;

import android.util.Log;

public final class m_2 {
    public static final m_2 B = new m_2();
    public final Reporter g = new Reporter();
    public final d4.m0_2 c = new d4.m0_2();

    public static final class Reporter {
        public final void h(String where, Throwable error) {
            Log.e("Ads", where, error);
        }

        public final void i(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
