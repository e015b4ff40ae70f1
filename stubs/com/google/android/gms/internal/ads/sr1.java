// Stub: retrofit2.Retrofit under its shrunk name (its constructor is package-private), built with the
// real Retrofit.Builder from the pieces ServiceProxyFactory assembles. Markers of Retrofit's own
// built-ins (db.g_2, db.d0_2, db.i_2) are skipped: the Builder adds the real ones itself.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class sr1 {
    public final Retrofit a;
    public final boolean b;

    public sr1(ma.j0_2 client, ma.c0_2 baseUrl, List converters, List adapters, Executor executor, boolean validateEagerly) {
        Retrofit.Builder builder = new Retrofit.Builder().callFactory(client).baseUrl(baseUrl.url);
        for (Object f : converters) if (f instanceof Converter.Factory) builder.addConverterFactory((Converter.Factory) f);
        for (Object f : adapters) if (f instanceof CallAdapter.Factory) builder.addCallAdapterFactory((CallAdapter.Factory) f);
        if (executor != null) builder.callbackExecutor(executor);
        this.a = builder.validateEagerly(validateEagerly).build();
        this.b = validateEagerly;
    }

    /** Retrofit.loadServiceMethod: parses and caches the method's annotations (eager validation). */
    public final void b(Method method) {
        try {
            Method load = Retrofit.class.getDeclaredMethod("loadServiceMethod", Method.class);
            load.setAccessible(true);
            load.invoke(a, method);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
