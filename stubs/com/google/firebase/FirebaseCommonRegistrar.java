// Stand-in for Firebase's FirebaseCommonRegistrar (not rebuilt): a = safeValue, which makes a
// library-version value safe by replacing spaces and slashes with underscores.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
