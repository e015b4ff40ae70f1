// Stub: MutableLiveData under its shrunk name: ctor (initial value), i = set the value (at once on
// the main thread, else posted to it).
package androidx.lifecycle;

import android.os.Looper;

public class m0_2 extends g0_2 {
    public m0_2() {
    }

    public m0_2(Object initial) {
        super(initial);
    }

    public final void i(Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
