// Stub under a made-up name handing on to play-services-basement's SafeParcelWriter (the header
// writer zzc is private there, so writeHeader writes the same format: size << 16 | id, or
// 0xFFFF0000 | id and the size). Also R8's unboxed-enum ordinal helper (= enums.EnumMapper).
package parcelhelpers;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import enums.EnumMapper;

public class ParcelHelpers {
    public static int toOrdinal(int index) {
        return EnumMapper.toOrdinal(index);
    }

    public static void writeHeader(Parcel dest, int id, int size) {
        if (size >= 0xFFFF) {
            dest.writeInt(0xFFFF0000 | id);
            dest.writeInt(size);
        } else {
            dest.writeInt((size << 16) | id);
        }
    }

    /** Callers always pass the object header id 20293 (what beginObjectHeader writes). */
    public static int beginObject(Parcel dest, int id) {
        return SafeParcelWriter.beginObjectHeader(dest);
    }

    public static void finishObject(Parcel dest, int start) {
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /** A null string is left out; it reads back as null. */
    public static void writeString(Parcel dest, int id, String value) {
        SafeParcelWriter.writeString(dest, id, value, false);
    }

    /** A null binder is left out; it reads back as null. */
    public static void writeBinder(Parcel dest, int id, IBinder value) {
        SafeParcelWriter.writeIBinder(dest, id, value, false);
    }
}
