// Stub: retrofit2.DefaultCallAdapterFactory (package-private) under its shrunk name; a marker that
// sr1 leaves to Retrofit.Builder, which adds the real one with the same executor.
package db;

import java.util.concurrent.Executor;

public final class r_2 implements i_2 {
    public r_2(Executor executor) {
    }
}
