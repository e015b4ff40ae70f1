// Stub: made-up name for a stripped Timber call site (see app.util.Diagnostics).
package app.logging;

public class Diagnostics extends app.util.Diagnostics {
    public static void log() {
        report();
    }
}
