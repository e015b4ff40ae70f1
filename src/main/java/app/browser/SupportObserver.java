/*
 * Observer for HomeActivity that takes a Boolean and returns Unit, with handleState doing the
 * work. Mode 0 shows or hides the activity's frame from the flag. Any other mode treats the flag
 * as whether this version is supported. When it is not, it shows an update dialog whose button is
 * a mode 0 DialogClickListener that opens the store page.
 */
package app.browser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.qv1;
import com.gulumulu.searchmaster.ui.home.HomeActivity;

import app.common.JsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SupportObserver extends Lambda<Object> implements Function1<Object, Object> {
    public final int mode;
    public final HomeActivity activity;

    public SupportObserver(HomeActivity homeActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = homeActivity;
    }

    public final void handleState(Boolean bool) {
        int mode = this.mode;
        HomeActivity homeActivity = this.activity;
        switch (mode) {
            case 0:
                qv1 binding = homeActivity._binding;
                // A null _binding means it was never set, and reading it throws
                // UninitializedPropertyAccessException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                FrameLayout frameLayout = (FrameLayout) binding.y;
                Intrinsics.checkNotNullExpressionValue(bool, "shouldShow");
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden frame takes no layout space.
                frameLayout.setVisibility(bool.booleanValue() ? 0 : 8);
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(bool, "isSupported");
                if (bool.booleanValue()) {
                    // only reads the shared holder, which loads its class
                    kotlin.Lazy json = JsonHolder.json;
                    return;
                }
                e.i_2 builder = new e.i_2(homeActivity);
                ((e.e_2) builder.y).d = "Update App";
                ((e.e_2) builder.y).f = "This version is no longer supported. Please update the app.";
                DialogClickListener dialogClickListener = new DialogClickListener(0, homeActivity);
                e.e_2 params = (e.e_2) builder.y;
                params.g = "Update";
                params.h = dialogClickListener;
                params.k = false;
                builder.k().show();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handleState((Boolean) obj);
        // Both branches return Unit, so the mode changes nothing after handleState.
        switch (this.mode) {
            default:
                return unit;
            case 0:
                return unit;
        }
    }
}
