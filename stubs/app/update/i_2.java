// Play app-update's service client (the AppUpdateService connection) under its shrunk name; only
// handed around here (UpdateManager, UpdateCallback), the served library keeps its own.
package app.update;

public final class i_2 {
}
