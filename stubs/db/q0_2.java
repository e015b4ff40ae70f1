// Stub: retrofit2.Platform under its shrunk name (package-private in Retrofit). a = Java 8 types are
// available; a() = no callback executor of its own, so Retrofit.Builder picks its platform default.
package db;

import java.util.concurrent.Executor;

public final class q0_2 {
    public static final q0_2 c = new q0_2();
    public final boolean a = true;

    public final Executor a() {
        return null;
    }
}
