// Stub: android.support.customtabs.ICustomTabsCallback (androidx.browser) under its shrunk name.
package a;

import android.support.customtabs.ICustomTabsCallback;

public interface b_2 extends ICustomTabsCallback {
}
