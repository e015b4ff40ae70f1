// Play app-update's install-status listener registry (AppUpdateListenerRegistry) under its shrunk
// name; only built here (ProviderFactory), the served library keeps its own.
package app.update;

public final class d_2 {
}
