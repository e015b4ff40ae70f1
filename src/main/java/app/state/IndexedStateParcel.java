/*
 * Holds an enabled flag, a name, and width and height indexes derived from integer codes, and
 * writes them to a Parcel as four numbered entries. Field ids run enabled 1, name 2, width 3,
 * height 4, which is not the order of the constructor's parameters.
 */
package app.state;

import creators.IndexedCreator;

import android.os.Parcel;
import android.os.Parcelable;

import enums.EnumMapper;
import parcelables.ParcelableBase;
import parcelhelpers.ParcelHelpers;

public final class IndexedStateParcel extends ParcelableBase {
    public static final Parcelable.Creator<IndexedStateParcel> CREATOR = new IndexedCreator(24);
    public final boolean enabled;
    public final int heightIndex;
    public final String name;
    public final int widthIndex;

    public IndexedStateParcel(int width, int height, String name, boolean enabled) {
        this.enabled = enabled;
        this.name = name;
        // Each index is one less than what its ordinal helper returns, so a helper result of 1 is
        // stored as 0. Width and height go through different helpers.
        this.widthIndex = ParcelHelpers.toOrdinal(width) - 1;
        this.heightIndex = EnumMapper.toOrdinal(height) - 1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelHelpers.beginObject(dest, 20293);
        ParcelHelpers.writeHeader(dest, 1, 4);
        // The flag is stored as an int of 1 or 0, after a header that gives field id 1 and size 4.
        dest.writeInt(this.enabled ? 1 : 0);
        ParcelHelpers.writeString(dest, 2, this.name);
        ParcelHelpers.writeHeader(dest, 3, 4);
        dest.writeInt(this.widthIndex);
        ParcelHelpers.writeHeader(dest, 4, 4);
        dest.writeInt(this.heightIndex);
        ParcelHelpers.finishObject(dest, start);
    }
}
