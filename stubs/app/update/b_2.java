// Play app-update AppUpdateManager as the shrunk code names it, kept for UpdateManager (the
// library's own manager, which has none of the served interface's methods); callers of the
// served manager (n6.f_2) use AppUpdateManager itself.
package app.update;

public interface b_2 {
}
