// Stub: AbstractSafeParcelable under its shrunk name; hands on to play-services-basement's
// AbstractSafeParcelable (through parcelables.ParcelableBase).
package v4;

public abstract class a_2 extends parcelables.ParcelableBase {
}
