// Stand-in: a Google Mobile Ads flag (zzbbn) under its shrunk name: a key with a default value,
// read through the flag registry adsconfig.AdsConfig (l() reads this flag's current value).
package com.google.android.gms.internal.ads;

public final class uh {
    public final String key;
    public final Object defaultValue;

    public uh(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final Object l() {
        return adsconfig.AdsConfig.instance.flags.get(this);
    }
}
