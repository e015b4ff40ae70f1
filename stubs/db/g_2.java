// Stub: retrofit2.BuiltInConverters (package-private) under its shrunk name; a marker that
// Retrofit.Builder replaces with the real one (a = checkForKotlinUnit, always on in 2.9).
package db;

public final class g_2 {
    public boolean a;
}
