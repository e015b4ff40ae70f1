// Play app-update's context module under its shrunk name: w = the application context it provides.
package g2;

import android.content.Context;

public final class f_2 {
    public final Context w;

    public f_2(Context w) {
        this.w = w;
    }
}
