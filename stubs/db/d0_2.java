// Stub: retrofit2.OptionalConverterFactory.INSTANCE (package-private) under its shrunk name; a marker
// that Retrofit.Builder replaces with the real one.
package db;

public final class d0_2 {
    public static final d0_2 a = new d0_2();
}
