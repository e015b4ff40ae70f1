// Stand-in: the GMS measurement core under a made-up name, plain and local: stored consent per app
// id (getConsentState), a warning log, app instance ids (resolveSession), the data store.
package analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AnalyticsCore {
    public final ImageLoader store = new ImageLoader();
    public final Map<String, String> storedConsent = new HashMap<>();
    private final Map<String, String> instanceIds = new HashMap<>();
    private final Logger logger = new Logger();

    public static void checkInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public final ConsentState getConsentState(String appId) {
        return ConsentState.fromString(storedConsent.get(appId));
    }

    public final Logger logger() {
        return logger;
    }

    public final Session resolveSession(AppSession session) {
        synchronized (instanceIds) {
            String id = instanceIds.get(session.appId);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                instanceIds.put(session.appId, id);
            }
            return new Session(id);
        }
    }

    /** The work runs on the caller's thread here; there is no separate worker thread. */
    public final void ensureWorkerThread() {
    }

    public static final class Session {
        private final String appInstanceId;

        Session(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }

        public final String getAppInstanceId() {
            return appInstanceId;
        }
    }

    public static final class Logger {
        public final Level warning = new Level();
    }

    public static final class Level {
        public final List<String> messages = new ArrayList<>();

        public final void log(String message) {
            messages.add(message);
            android.util.Log.w("Analytics", message);
        }
    }
}
