// Stand-in: the GMS measurement consent type under a made-up name (order = position in a consent
// string).
package analytics;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE
}
