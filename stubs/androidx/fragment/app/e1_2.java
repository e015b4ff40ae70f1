// Stub: SpecialEffectsController.Operation under its shrunk name (named in a log message only):
// the fragment an animation belongs to.
package androidx.fragment.app;

public class e1_2 {
    public final Fragment fragment;

    public e1_2(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String toString() {
        return "Operation {" + Integer.toHexString(System.identityHashCode(this)) + "} {fragment = " + fragment + "}";
    }
}
