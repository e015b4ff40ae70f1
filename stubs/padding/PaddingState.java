// Stub: Material ViewUtils.RelativePadding (start, top, end, bottom) under a made-up name.
package padding;

import com.google.android.material.internal.ViewUtils;

public class PaddingState extends ViewUtils.RelativePadding {
    public PaddingState(int start, int top, int end, int bottom) {
        super(start, top, end, bottom);
    }
}
