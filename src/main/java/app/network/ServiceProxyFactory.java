/*
 * Builds an ApiService implementation on each invoke. It takes the HTTP client from ApiClient. If
 * ApiClient.retrofit is still null, it assembles a new instance from that client, a Gson converter
 * and the configured base URL, and caches it; later invocations reuse the cached one. It then
 * checks that neither ApiService nor any interface it extends declares type parameters. When the
 * instance's b flag is set, it passes each qualifying method to retrofit.b. It returns a dynamic
 * proxy whose calls go to a v0_2 handler holding the instance.
 */
package app.network;

import app.api.ApiClient;
import app.api.ApiService;

import com.google.android.gms.internal.ads.sr1;
import com.google.gson.Gson;

import db.d0_2;
import db.g_2;
import db.n_2;
import db.q0_2;
import db.r_2;
import db.v0_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

import ma.b0_2;
import ma.c0_2;
import ma.j0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A [Retrofit] factory class which can be used to create Retrofit interface implementations
 * for interacting with the server.
 */
public final class ServiceProxyFactory extends Lambda<Object> implements Function0<Object> {
    /**
     * Shared instance. invoke takes no arguments, so 0 is passed to the superclass.
     */
    public static final ServiceProxyFactory INSTANCE = new ServiceProxyFactory(0);

    @Override
    public final Object invoke() {
        // The client comes lazily from httpClient's getValue and must not be null.
        j0_2 client = (j0_2) ApiClient.httpClient.getValue();
        Intrinsics.checkNotNullParameter(client, "client");
        sr1 retrofit = ApiClient.retrofit;
        // Construction happens only while nothing is cached, so the URL and factories chosen below
        // are fixed at first use.
        if (retrofit == null) {
            q0_2 platform = q0_2.c;
            ArrayList converterFactories = new ArrayList();
            ArrayList callAdapterFactories = new ArrayList();
            Gson gson = new Gson();
            converterFactories.add(new eb.a_2(gson));
            b0_2 urlBuilder = new b0_2();
            // The string returned by ApiClient.baseUrl for this default is parsed into the base
            // URL.
            urlBuilder.c(null, ApiClient.baseUrl("https://searchapi.example/"));
            c0_2 baseUrl = urlBuilder.a();
            List pathSegments = baseUrl.g;
            // The last path segment is empty only when the path ends with a slash. A path of api/
            // gives the segments api and an empty string and passes, while api alone reaches the
            // throw below.
            if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                Executor callbackExecutor = platform.a();
                ArrayList adapterFactories = new ArrayList(callAdapterFactories);
                r_2 defaultAdapterFactory = new r_2(callbackExecutor);
                // The platform flag is turned into 0 or 1 so it can both select the extra
                // factories and add to the converter list's capacity.
                int supportsDefaults = platform.a ? 1 : 0;
                // With the flag set, n_2.a is placed ahead of the executor-backed default factory;
                // otherwise the default factory is the only adapter added.
                adapterFactories.addAll(supportsDefaults != 0
                        ? Arrays.asList(new db.i_2[]{n_2.a, defaultAdapterFactory})
                        : Collections.singletonList(defaultAdapterFactory));
                // Capacity counts the user converters, the built-in one and the optional platform
                // one. With one Gson factory and the flag at 1, it is 3.
                ArrayList converters = new ArrayList(converterFactories.size() + 1 + supportsDefaults);
                g_2 builtInConverters = new g_2();
                builtInConverters.a = true;
                // The built-in converters go first, then Gson, then d0_2.a when the platform flag
                // is set.
                converters.add(builtInConverters);
                converters.addAll(converterFactories);
                converters.addAll(supportsDefaults != 0 ? Collections.singletonList(d0_2.a) : Collections.emptyList());
                retrofit = new sr1(client, baseUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
                // Caching here means every later invoke skips the build and uses this instance.
                ApiClient.retrofit = retrofit;
            } else {
                throw new IllegalArgumentException("baseUrl must end in /: ".concat(String.valueOf(baseUrl)));
            }
        }

        Class serviceClass = ApiService.class;
        if (!serviceClass.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        } else {
            // Breadth-first walk over ApiService and every interface it extends, failing on the
            // first one with type parameters. When the offender is a parent interface, the message
            // also names the root interface.
            ArrayDeque arrayDeque = new ArrayDeque(1);
            arrayDeque.add(serviceClass);
            while (!arrayDeque.isEmpty()) {
                Class<?> cls = (Class<?>) arrayDeque.removeFirst();
                if (cls.getTypeParameters().length != 0) {
                    StringBuilder append = new StringBuilder("Type parameters are unsupported on ").append(cls.getName());
                    if (cls != serviceClass) {
                        append.append(" which is an interface of ").append(serviceClass.getName());
                    }
                    throw new IllegalArgumentException(append.toString());
                }
                Collections.addAll(arrayDeque, cls.getInterfaces());
            }
            // When the instance's b flag is true, each qualifying declared method is passed to
            // retrofit.b here, during creation.
            if (retrofit.b) {
                q0_2 currentPlatform = q0_2.c;
                for (Method method : serviceClass.getDeclaredMethods()) {
                    // Static methods are always skipped; default methods are skipped only when the
                    // platform flag a is true.
                    if ((!currentPlatform.a || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                        retrofit.b(method);
                    }
                }
            }
            // Every call on the returned proxy is dispatched to a v0_2 handler built from the
            // instance.
            return (ApiService) Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class[]{serviceClass}, new v0_2(retrofit));
        }
    }

    public ServiceProxyFactory(int arity) {
        super(arity);
    }
}
