/*
 * Adapts a platform LocaleList to the k_2 interface, exposing the raw list through a() and its
 * first locale through get(). Equality, hash and string form all delegate to the wrapped list, so
 * two wrappers over equal lists compare equal.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

import app.compat.k_2;

public final class LocaleListWrapper implements k_2 {
    public final LocaleList localeList;

    public LocaleListWrapper(Object localeList) {
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public final Object a() {
        return this.localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        Object unwrap = ((k_2) obj).a();
        return this.localeList.equals(unwrap);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }

    @Override
    public final Locale get() {
        return JobInfoLocaleCompat.getLocale(this.localeList);
    }
}
