// Stand-in: Firebase installations PersistedInstallation.RegistrationStatus under a made-up name
// (plain enum; the stored files keep its ordinal).
package installations;

public enum RegistrationStatus {
    ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
}
