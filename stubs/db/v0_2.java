// Stub: the InvocationHandler of Retrofit.create() under its shrunk name; hands each call on to the
// service the real Retrofit creates for the method's interface.
package db;

import com.google.android.gms.internal.ads.sr1;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class v0_2 implements InvocationHandler {
    private final sr1 retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public v0_2(sr1 retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
        Object service;
        synchronized (services) {
            service = services.get(method.getDeclaringClass());
            if (service == null) {
                service = retrofit.a.create(method.getDeclaringClass());
                services.put(method.getDeclaringClass(), service);
            }
        }
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
