// Stub under a made-up name handing on to play-services-basement's AbstractSafeParcelable.
package parcelables;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
