// Stub: androidx.core LocaleListInterface (package-private in the library) under its shrunk name:
// a() = getLocaleList(), get() = the first locale.
package app.compat;

import java.util.Locale;

public interface k_2 {
    Object a();

    Locale get();
}
