// Stub under a made-up name handing on to play-services-basement's dynamic ObjectWrapper: a local
// IObjectWrapper binder (ObjectWrapper itself is final) whose one private field ObjectWrapper.unwrap
// reads.
package wrappers;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class BinderWrapper extends IObjectWrapper.Stub {
    private final Object wrapped;

    public BinderWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static IObjectWrapper fromBinder(IBinder binder) {
        return IObjectWrapper.Stub.asInterface(binder);
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        return wrapper == null ? null : ObjectWrapper.unwrap(wrapper);
    }
}
