package json;

import android.net.Uri;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's JSON helpers, one holder; the other JsonHolder names (app.common, app.json, app.store,
 * app.util, shared, util) extend it. gson is built on first use; json and lazyJson are the same
 * lazy under the names their readers use.
 */
public class JsonHolder {
    public static final Lazy<Gson> gson = LazyKt.lazy(Gson::new);
    public static final Lazy<Gson> json = gson;

    public static String toJson(Object value) {
        return gson.getValue().toJson(value);
    }

    /** The address of a site's icon (its /favicon.ico); a url without a scheme is taken as http. */
    public static String iconUrl(String url) {
        String address = url == null ? "" : url.trim();
        Uri uri = Uri.parse(address.contains("://") ? address : "http://" + address);
        return uri.getScheme() + "://" + uri.getHost() + "/favicon.ico";
    }
}
