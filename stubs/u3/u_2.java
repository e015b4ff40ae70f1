// Stub: SafeParcelWriter under its shrunk name; hands on to parcelhelpers.ParcelHelpers
// (s = beginObjectHeader, l = writeString, x = writeHeader, v = finishObjectHeader).
package u3;

import android.os.Parcel;

import parcelhelpers.ParcelHelpers;

public final class u_2 {
    public static int s(Parcel dest, int id) {
        return ParcelHelpers.beginObject(dest, id);
    }

    public static void l(Parcel dest, int id, String value) {
        ParcelHelpers.writeString(dest, id, value);
    }

    public static void x(Parcel dest, int id, int size) {
        ParcelHelpers.writeHeader(dest, id, size);
    }

    public static void v(Parcel dest, int start) {
        ParcelHelpers.finishObject(dest, start);
    }
}
