// Replacement of Google's dynamic ObjectWrapper (play-services-basement, not served) under a
// made-up name: a local Binder carrying an object through a parcel within the process.
package wrappers;

import android.os.Binder;
import android.os.IBinder;

public final class BinderWrapper extends Binder {
    private final Object wrapped;

    public BinderWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    /** = IObjectWrapper.Stub.asInterface: the wrapper behind a binder (null for null). */
    public static BinderWrapper fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        if (binder instanceof BinderWrapper) {
            return (BinderWrapper) binder;
        }
        throw new IllegalArgumentException("Not a local object wrapper: " + binder);
    }

    public static Object unwrap(Object wrapper) {
        return wrapper == null ? null : ((BinderWrapper) wrapper).wrapped;
    }
}
