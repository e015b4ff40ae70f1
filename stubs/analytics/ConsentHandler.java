// Stand-in: the GMS measurement service component wrapping the core, under a made-up name.
package analytics;

public final class ConsentHandler {
    public final AnalyticsCore core;

    public ConsentHandler(AnalyticsCore core) {
        this.core = core;
    }
}
