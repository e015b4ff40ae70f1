// Stand-in: a Google Mobile Ads internal static under a made-up name (read for class init only).
package adsutil;

public final class AdsRegistry {
    public static final AdsLogTag logTag = new AdsLogTag();
}
