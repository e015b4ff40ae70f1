// Stand-in: Google Mobile Ads client logging (zzm) under its shrunk name: d = debug, g = warning,
// e = error.
package e4;

import android.util.Log;

public final class i_2 {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void g(String message) {
        Log.w("Ads", message);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
