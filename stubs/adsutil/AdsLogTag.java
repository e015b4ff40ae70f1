// Stand-in: a Google Mobile Ads internal type under a made-up name (the log tag holder AdsRegistry
// keeps; only read).
package adsutil;

public final class AdsLogTag {
    public final String tag = "Ads";
}
