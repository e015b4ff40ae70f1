// Replacement of Google's AbstractSafeParcelable (play-services-basement, not served) under a
// made-up name: a Parcelable whose subclasses write their fields with parcelhelpers.ParcelHelpers.
package parcelables;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
