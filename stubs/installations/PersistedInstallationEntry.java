// Stand-in: Firebase installations PersistedInstallationEntry under a made-up name (plain value class
// that PersistedInstallation saves and loads).
package installations;

/**
 * Plain public fields with no builder or helpers such as isRegistered, unlike Firebase's AutoValue
 * class.
 */
public final class PersistedInstallationEntry {
    public final String fid;
    public final RegistrationStatus registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    public PersistedInstallationEntry(String fid, RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.fid = fid;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
