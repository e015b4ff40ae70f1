// Stub: retrofit2.CompletableFutureCallAdapterFactory.INSTANCE (package-private) under its shrunk
// name; a marker that Retrofit.Builder replaces with the real one.
package db;

public final class n_2 implements i_2 {
    public static final n_2 a = new n_2();
}
