// Play core's Binder stub base (e.g. IAppUpdateServiceCallback.Stub) under its shrunk name: a
// Binder carrying its interface descriptor.
package o6;

import android.os.Binder;

public class h_2 extends Binder {
    public final String descriptor;

    public h_2(String descriptor, int unused) {
        this.descriptor = descriptor;
    }
}
