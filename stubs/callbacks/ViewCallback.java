// Stub: Material ViewUtils.OnApplyWindowInsetsListener under a made-up name, over
// viewcompat.WindowInsetsData and padding.PaddingState; asListener() hands it to the library.
package callbacks;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

import padding.PaddingState;
import viewcompat.WindowInsetsData;

public interface ViewCallback {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets, PaddingState padding);

    default ViewUtils.OnApplyWindowInsetsListener asListener() {
        return (view, insets, padding) -> {
            PaddingState state = new PaddingState(padding.start, padding.top, padding.end, padding.bottom);
            return onApplyWindowInsets(view, new WindowInsetsData(insets), state).insets;
        };
    }
}
