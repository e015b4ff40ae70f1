// Stand-in: the Google Mobile Ads flag registry holder (zzba) under its shrunk name; d.c.a(flag)
// reads a flag (same registry as adsconfig.AdsConfig).
package a4;

import adsconfig.AdsConfig;

public final class r_2 {
    public static final AdsConfig d = AdsConfig.instance;
}
