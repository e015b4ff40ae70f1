// Replacement of Google's SafeParcelWriter/SafeParcelReader (play-services-basement, not served)
// under a made-up name: each field is a header int (size << 16 | id, or 0xFFFF0000 | id followed
// by the size for variable-length data) and its data, all inside one object header. Also R8's
// unboxed-enum ordinal helper (same rule as enums.EnumMapper.toOrdinal).
package parcelhelpers;

import android.os.IBinder;
import android.os.Parcel;

import enums.EnumMapper;

public class ParcelHelpers {
    /** Thrown when a parcel does not hold a well-formed object or field. */
    public static class ParseException extends RuntimeException {
        public ParseException(String message) {
            super(message);
        }
    }

    public static int toOrdinal(int index) {
        return EnumMapper.toOrdinal(index);
    }

    // --- writing ---

    public static void writeHeader(Parcel dest, int id, int size) {
        if (size >= 0xFFFF) {
            dest.writeInt(0xFFFF0000 | id);
            dest.writeInt(size);
        } else {
            dest.writeInt((size << 16) | id);
        }
    }

    /** Starts variable-length data: a long header with a size filled in by finishObject. */
    public static int beginObject(Parcel dest, int id) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    public static void finishObject(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    /** A null string is left out; it reads back as null. */
    public static void writeString(Parcel dest, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObject(dest, id);
        dest.writeString(value);
        finishObject(dest, start);
    }

    /** A null binder is left out; it reads back as null. */
    public static void writeBinder(Parcel dest, int id, IBinder value) {
        if (value == null) {
            return;
        }
        int start = beginObject(dest, id);
        dest.writeStrongBinder(value);
        finishObject(dest, start);
    }

    // --- reading ---

    public static int readHeader(Parcel in) {
        return in.readInt();
    }

    public static int fieldId(int header) {
        return header & 0xFFFF;
    }

    public static int readSize(Parcel in, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : in.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int beginRead(Parcel in) {
        int header = readHeader(in);
        int size = readSize(in, header);
        int start = in.dataPosition();
        if (fieldId(header) != 20293) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > in.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void finishRead(Parcel in, int end) {
        if (in.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end);
        }
    }

    public static void skip(Parcel in, int header) {
        int size = readSize(in, header);
        in.setDataPosition(in.dataPosition() + size);
    }

    public static int readInt(Parcel in, int header) {
        int size = readSize(in, header);
        if (size != 4) {
            throw new ParseException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
        return in.readInt();
    }

    public static boolean readBoolean(Parcel in, int header) {
        return readInt(in, header) != 0;
    }

    public static String readString(Parcel in, int header) {
        int size = readSize(in, header);
        int pos = in.dataPosition();
        String value = in.readString();
        in.setDataPosition(pos + size);
        return value;
    }

    public static IBinder readBinder(Parcel in, int header) {
        int size = readSize(in, header);
        int pos = in.dataPosition();
        IBinder value = in.readStrongBinder();
        in.setDataPosition(pos + size);
        return value;
    }
}
