// Stand-in: the Google Mobile Ads query-info request parcel under its shrunk name (plain).
package com.google.android.gms.internal.ads;

public final class uu {
}
