// Stand-in: Google Mobile Ads client logging (zzm.zze) under a made-up name.
package adsutil;

import android.util.Log;

public final class AdsLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
