// Stand-in: GMS measurement AppMetadata under a made-up name (app id and its consent string).
package analytics;

public final class AppSession {
    public final String appId;
    public final String consent;

    public AppSession(String appId, String consent) {
        this.appId = appId;
        this.consent = consent;
    }
}
