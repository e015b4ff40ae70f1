// Play review ReviewInfo content under its shrunk name: w = pendingIntent, x = isNoOp. Read from a
// real com.google.android.play.core.review.ReviewInfo through its public Parcelable form.
package q6;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.play.core.review.ReviewInfo;

public final class b_2 extends a_2 {
    public final PendingIntent w;
    public final boolean x;

    public b_2(PendingIntent w, boolean x) {
        this.w = w;
        this.x = x;
    }

    public static b_2 of(ReviewInfo info) {
        Parcel parcel = Parcel.obtain();
        try {
            info.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            PendingIntent intent = parcel.readParcelable(PendingIntent.class.getClassLoader());
            return new b_2(intent, parcel.readInt() != 0);
        } finally {
            parcel.recycle();
        }
    }
}
