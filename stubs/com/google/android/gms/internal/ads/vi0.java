// Stub: R8 outlined helpers under a shrunk gms name: m = string concatenation, n = new
// StringBuilder(text), q = Kotlin's non-null check of an unboxed enum parameter (0 stands for null).
package com.google.android.gms.internal.ads;

public final class vi0 {
    public static String m(String first, String second) {
        return first + second;
    }

    public static StringBuilder n(String text) {
        return new StringBuilder(text);
    }

    public static void q(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method, parameter " + name);
        }
    }
}
