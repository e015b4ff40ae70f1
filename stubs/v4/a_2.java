// Stub: AbstractSafeParcelable under its shrunk name (= parcelables.ParcelableBase).
package v4;

public abstract class a_2 extends parcelables.ParcelableBase {
}
