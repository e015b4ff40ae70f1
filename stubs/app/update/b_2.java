// Play app-update AppUpdateManager as the shrunk code names it (UpdateManager, ClickListener); the
// served interface's methods come in through n6.b_2, which extends this.
package app.update;

public interface b_2 {
}
