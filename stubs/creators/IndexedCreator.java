// Stub under a made-up name for the R8-merged SafeParcelable creators (code generated per parcel),
// reading with play-services-basement's SafeParcelReader what each writeToParcel wrote. Kinds:
// 8 StringPair, 9 StringIntPair, 23 ContextStateParcel, 24 IndexedStateParcel. Unknown fields are
// skipped.
package creators;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.state.ContextStateParcel;
import app.state.IndexedStateParcel;
import parcel.StringIntPair;
import parcel.StringPair;

/**
 * Decodes the fields of several parcel classes, picked by kind. Any kind that is not 8, 9 or 23 is
 * read and arrayed as an IndexedStateParcel. Booleans land in flags at their field id, so kind
 * 23's field 4 is read as a binder before the boolean branch can take it, and flags[4] stays
 * unused.
 */
public class IndexedCreator implements Parcelable.Creator {
    private final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String text = null;
        String second = null;
        int number = 0;
        int third = 0;
        boolean[] flags = new boolean[7];
        IBinder binder = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            int id = SafeParcelReader.getFieldId(header);
            if (kind == 8 && (id == 1 || id == 2)) {
                if (id == 1) {
                    text = SafeParcelReader.createString(in, header);
                } else {
                    second = SafeParcelReader.createString(in, header);
                }
            } else if (kind == 9 && id == 1 || kind == 23 && id == 1 || kind == 24 && id == 2) {
                text = SafeParcelReader.createString(in, header);
            } else if (kind == 9 && id == 2 || kind == 24 && id == 3) {
                number = SafeParcelReader.readInt(in, header);
            } else if (kind == 24 && id == 4) {
                third = SafeParcelReader.readInt(in, header);
            } else if (kind == 23 && id == 4) {
                binder = SafeParcelReader.readIBinder(in, header);
            } else if (kind == 23 && id >= 2 && id <= 6 || kind == 24 && id == 1) {
                flags[id] = SafeParcelReader.readBoolean(in, header);
            } else {
                SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        switch (kind) {
            case 8:
                return new StringPair(text, second);
            case 9:
                return new StringIntPair(text, number);
            case 23:
                return new ContextStateParcel(text, flags[2], flags[3], binder, flags[5], flags[6]);
            default:
                return new IndexedStateParcel(number, third, text, flags[1]);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 8:
                return new StringPair[size];
            case 9:
                return new StringIntPair[size];
            case 23:
                return new ContextStateParcel[size];
            default:
                return new IndexedStateParcel[size];
        }
    }
}
