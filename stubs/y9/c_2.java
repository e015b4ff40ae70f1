// Stand-in: kotlinx.coroutines.android.HandlerContext under a shrunk name (the real class is internal);
// only its handler, y, is read (SwitchCallback kind 5, a role the app never creates).
package y9;

import android.os.Handler;

public class c_2 {
    public final Handler y;

    public c_2(Handler handler) {
        this.y = handler;
    }
}
