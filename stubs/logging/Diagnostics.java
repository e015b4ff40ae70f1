// Stub: made-up name for a stripped Timber call site (see app.util.Diagnostics).
package logging;

public final class Diagnostics extends app.logging.Diagnostics {
}
