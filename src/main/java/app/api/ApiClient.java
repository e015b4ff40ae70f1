package app.api;

import com.google.android.gms.internal.ads.sr1;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's HTTP client and the Retrofit instance ServiceProxyFactory builds once and caches here.
 * The search API's base URL is a setting: the system property {@code searchapi.url}, when set,
 * replaces the default (the local replacement server sets it for runs and tests).
 */
public final class ApiClient {
    public static final String BASE_URL_PROPERTY = "searchapi.url";
    public static final Lazy httpClient = LazyKt.lazy(ma.j0_2::new);
    public static sr1 retrofit;

    private ApiClient() {
    }

    public static String baseUrl(String defaultUrl) {
        String url = System.getProperty(BASE_URL_PROPERTY);
        return url == null || url.isEmpty() ? defaultUrl : url;
    }
}
