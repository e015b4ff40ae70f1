// f2.s_2: the shrunk name of androidx.work.NetworkType, as SplashObserver uses it.
package f2;

import androidx.work.NetworkType;

public final class s_2 {
    public static final NetworkType NOT_REQUIRED = NetworkType.NOT_REQUIRED;
    public static final NetworkType CONNECTED = NetworkType.CONNECTED;
}
