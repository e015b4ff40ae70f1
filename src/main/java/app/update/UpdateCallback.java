/*
 * Callback built on h_2 with a fixed interface descriptor and 1, holding the registry, a j_2
 * helper named OnRequestInstallCallback and a TaskCompletionSource for the install request.
 */
package app.update;

import app.update.i_2;

import com.google.android.gms.tasks.TaskCompletionSource;

import o6.h_2;
import o6.j_2;

public final class UpdateCallback extends h_2 {
    public final i_2 registry;
    public final j_2 callbackHelper;
    public final TaskCompletionSource taskCompletionSource;

    // sessionRegistry holds the same instance as registry
    public final i_2 sessionRegistry;

    public UpdateCallback(i_2 registry, TaskCompletionSource taskCompletionSource, String className) {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback", 1);
        this.registry = registry;
        this.sessionRegistry = registry; // alias
        this.callbackHelper = new j_2("OnRequestInstallCallback", 0);
        // The source's Task finishes only when a result or exception is set on it, which this
        // class does not do itself.
        this.taskCompletionSource = taskCompletionSource;
    }
}
