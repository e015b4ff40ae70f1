// Stub: Material BottomSheetDialog (= s5.h_2) under the name SpeedDialSaveListener uses:
// behavior / ensureBehavior() are s5.h_2's y / e().
package sheet;

import android.content.Context;

public class BottomSheetDialogImpl extends s5.h_2 {
    public Behavior behavior;

    public BottomSheetDialogImpl(Context context, int theme) {
        super(context, theme);
    }

    public final void ensureBehavior() {
        e();
        behavior = y;
    }
}
