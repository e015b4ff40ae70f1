/*
 * Holds two strings and writes them to a Parcel as fields numbered 1 and 2, using the same opening
 * and closing u_2 calls. Reading back uses the n3_2 creator built with 8.
 */
package parcel;

import a4.n3_2;

import android.os.Parcel;
import android.os.Parcelable;

import u3.u_2;

public final class StringPair extends v4.a_2 {
    public static final Parcelable.Creator<StringPair> CREATOR;
    public final String first;

    public final String second;
    static {
        CREATOR = new n3_2(8);
    }

    public StringPair(final String first, final String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // first goes under field 1 and second under field 2. start is passed back to the closing
        // call.
        int start = u_2.s(parcel,20293);
        u_2.l(parcel,1,this.first);
        u_2.l(parcel,2,this.second);
        u_2.v(parcel, start);
    }
}
