// Stub: Material BottomSheetDialog under its shrunk name. y is the sheet behavior's state as the
// callers read it (D = hideable), made by e() from the real getBehavior().
package s5;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class h_2 extends BottomSheetDialog {
    public Behavior y;

    public h_2(Context context, int theme) {
        super(context, theme);
    }

    public final void e() {
        y = new Behavior(getBehavior());
    }

    public static final class Behavior {
        public final BottomSheetBehavior<?> behavior;
        public final boolean D;
        public final boolean enabled;

        Behavior(BottomSheetBehavior<?> behavior) {
            this.behavior = behavior;
            this.D = behavior.isHideable();
            this.enabled = this.D;
        }
    }
}
