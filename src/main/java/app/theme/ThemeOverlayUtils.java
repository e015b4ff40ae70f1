package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.gulumulu.searchmaster.R;

import h.d_2;

/** Wraps a context with the theme overlay set through the materialThemeOverlay attribute. */
public abstract class ThemeOverlayUtils {

  public static final int[] THEME_OVERLAY = new int[] {R.attr.materialThemeOverlay};
  public static final int[] THEME_VALUE = new int[] {android.R.attr.theme, R.attr.theme};

  public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray a = context.obtainStyledAttributes(attrs, THEME_OVERLAY, defStyleAttr, defStyleRes);
    int themeOverlayId = a.getResourceId(0, 0);
    a.recycle();

    // A context already wrapped with this same overlay is returned unchanged, so repeated calls
    // never stack the overlay twice.
    boolean wrappedAlready =
        (context instanceof d_2)
            && ((d_2) context).a == themeOverlayId;

    // Only wrap the context if there is an overlay to apply and it hasn't been wrapped yet.
    if (themeOverlayId != 0 && !wrappedAlready) {
      Context wrappedThemeContext = new d_2(context, themeOverlayId);

      // Also apply the theme set on the view itself, preferring android:theme over the app attribute.
      a = context.obtainStyledAttributes(attrs, THEME_VALUE);
      int currentAppThemeId = a.getResourceId(0, 0);
      int fallbackValue = a.getResourceId(1, 0);
      a.recycle();
      // A zero android:theme falls back to the app theme attribute. If both are zero, no extra
      // style is applied.
      if (currentAppThemeId == 0) {
        currentAppThemeId = fallbackValue;
      }

      if (currentAppThemeId != 0) {
        // This is applied with force set to true after the overlay, so the view's own theme values
        // override the overlay's.
        wrappedThemeContext.getTheme().applyStyle(currentAppThemeId, true);
      }

      return wrappedThemeContext;
    }
    return context;
  }
}
