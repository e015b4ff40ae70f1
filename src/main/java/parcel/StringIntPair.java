/*
 * Holds a string and an int and writes them to a Parcel as fields numbered 1 and 2. The fields sit
 * between an opening and a closing u_2 call. Reading back goes through the n3_2 creator built with
 * 9.
 */
package parcel;

import a4.n3_2;

import android.os.Parcel;
import android.os.Parcelable;

import u3.u_2;

public final class StringIntPair extends v4.a_2 {
    public static final Parcelable.Creator<StringIntPair> CREATOR;
    public final String first;
    public final int second;

    static {
        CREATOR = new n3_2(9);
    }

    public StringIntPair(final String first, final int second) {
        this.first = first;
        this.second = second;
    }

    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The value returned by the opening call is handed to the closing call once both fields
        // are written.
        int start = u_2.s(parcel,20293);
        u_2.l(parcel,1,this.first);
        // header for field 2: a 4-byte int follows
        u_2.x(parcel, 2, 4);
        parcel.writeInt(this.second);
        u_2.v(parcel, start);
    }

}
