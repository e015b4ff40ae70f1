// Stand-in: FirebaseRemoteConfigFetchThrottledException under its shrunk name.
package a8;

/**
 * Extends Exception directly, unlike the Firebase class, which extends
 * FirebaseRemoteConfigException.
 */
public final class f_2 extends Exception {
    public final long throttleEndTimeMillis;

    public f_2(long throttleEndTimeMillis) {
        super("Fetch was throttled.");
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}
