/*
 * Produces one of two values from a(), picked by switchId. For 0 it reads the Context from the
 * wrapped ContextProvider's holder and returns a new d_2; for any other value it returns
 * source.a() cast to UpdateManager. In case 0 source must be a ContextProvider, or the cast throws
 * ClassCastException.
 */
package app.update;

import android.content.Context;
import android.content.IntentFilter;

import java.util.HashSet;

import g2.f_2;

import app.update.d_2;

import o6.c_2;

public final class ProviderFactory implements c_2 {
    public final c_2 source;
    // 0 builds the listener registry, any other value unwraps the update manager from source
    public final int switchId;

    public ProviderFactory(c_2 source, int switchId) {
        this.switchId = switchId;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (switchId) {
            case 0:
                f_2 holder = ((ContextProvider) source).contextHolder;
                Context ctx = holder.w;
                // A null context throws before any object is created, with the same message
                // ContextProvider uses.
                if (ctx == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                // the built tag is not used
                ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ")
                        .concat("AppUpdateListenerRegistry");
                new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
                d_2 registry = new d_2();
                new HashSet<>();
                ctx.getApplicationContext();
                return registry;
        }

        // A null result is rejected with the same NullPointerException message as the context
        // check.
        UpdateManager manager = (UpdateManager) source.a();
        if (manager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return manager;
    }
}
