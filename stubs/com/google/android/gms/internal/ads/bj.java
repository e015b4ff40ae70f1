// Stand-in: a Google Mobile Ads flag under its shrunk name: e = CUI (request info) reporting on.
package com.google.android.gms.internal.ads;

public final class bj {
    public static final uh e = new uh("gads:cui_reporting:enabled", false);
}
