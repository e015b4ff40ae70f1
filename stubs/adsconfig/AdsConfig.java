// Stand-in: the Google Mobile Ads flag registry (zzba) under a made-up name: every flag reads its
// default unless set (a4.r_2.d is this same instance; c and flags are the same registry).
package adsconfig;

import com.google.android.gms.internal.ads.uh;
import java.util.HashMap;
import java.util.Map;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final Flags flags = new Flags();
    public final Flags c = flags;

    public static final class Flags {
        private final Map<uh, Object> values = new HashMap<>();

        public synchronized Object get(uh flag) {
            return values.containsKey(flag) ? values.get(flag) : flag.defaultValue;
        }

        public Object a(uh flag) {
            return get(flag);
        }

        public synchronized void set(uh flag, Object value) {
            values.put(flag, value);
        }
    }
}
