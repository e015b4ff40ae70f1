// Stub: SafeParcelWriter under its shrunk name; hands on to play-services-basement's SafeParcelWriter
// (s = beginObjectHeader, l = writeString, v = finishObjectHeader; x = the header writer, which is
// private there, via parcelhelpers.ParcelHelpers).
package u3;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcelhelpers.ParcelHelpers;

public final class u_2 {
    /** id is always the object header id 20293. */
    public static int s(Parcel dest, int id) {
        return SafeParcelWriter.beginObjectHeader(dest);
    }

    public static void l(Parcel dest, int id, String value) {
        SafeParcelWriter.writeString(dest, id, value, false);
    }

    public static void x(Parcel dest, int id, int size) {
        ParcelHelpers.writeHeader(dest, id, size);
    }

    public static void v(Parcel dest, int start) {
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
