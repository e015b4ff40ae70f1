/*
 * Static one-line wrappers over JobInfo content-trigger builder calls, BiFunction application,
 * reading the first entry of a LocaleList and SNIHostName creation, each forwarding its arguments
 * unchanged.
 */
package app.compat;

import android.app.job.JobInfo;
import android.net.Uri;
import android.os.LocaleList;

import java.util.Locale;
import java.util.function.BiFunction;

import javax.net.ssl.SNIHostName;

// Thin static wrappers around platform APIs
public abstract class JobInfoLocaleCompat {

    public static void setContentUpdateDelay(JobInfo.Builder b, long ms) {
        b.setTriggerContentUpdateDelay(ms);
    }

    public static void setContentMaxDelay(JobInfo.Builder b, long ms) {
        b.setTriggerContentMaxDelay(ms);
    }

    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static void addContentUri(JobInfo.Builder b, JobInfo.TriggerContentUri uri) {
        b.addTriggerContentUri(uri);
    }

    public static Object applyBiFunction(Object first, Object second, BiFunction function) {
        return function.apply(first, second);
    }

    public static Locale getLocale(LocaleList list) {
        // Index 0 is the most preferred locale of the list; LocaleListWrapper.get relies on this
        // for its result.
        return list.get(0);
    }

    /**
     * The SNIHostName constructor throws NullPointerException for null and
     * IllegalArgumentException for a name that is not a valid hostname.
     */
    public static SNIHostName createSniHostName(String hostname) {
        return new SNIHostName(hostname);
    }

    public static void noop() {
    }
}
