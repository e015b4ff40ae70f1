/*
 * Observer callback for BrowserFragment with two modes, both returning Unit. Mode 0 copies the
 * ad-block flag into contentBlockingEnabled; any other mode shows an integer count in the search
 * bar's tvCount.
 */
package app.browser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.widget.TextView;

import com.google.android.gms.internal.ads.qv1;

import app.databinding.SearchBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int mode;
    public final BrowserFragment fragment;

    public ObservableHandler(int mode, BrowserFragment browserFragment) {
        super(1);
        this.mode = mode;
        this.fragment = browserFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        BrowserFragment browserFragment = this.fragment;
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null flag throws here instead of being stored.
                Intrinsics.checkNotNullExpressionValue(bool, "isAdBlocked");
                browserFragment.contentBlockingEnabled = bool;
                return unit;
            default:
                Integer num = (Integer) obj;
                qv1 binding = browserFragment.mBinding;
                Intrinsics.checkNotNull(binding);
                TextView textView = ((SearchBinding) binding.z).tvCount;
                // Zero shows as empty text: 3 gives "3", 0 gives "", and null falls into
                // String.valueOf and shows "null".
                textView.setText((num == null || num.intValue() != 0) ? String.valueOf(num) : "");
                return unit;
        }
    }
}
