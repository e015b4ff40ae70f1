// Stand-in for Firebase's AnalyticsConnector.AnalyticsConnectorListener (not rebuilt): submit =
// onMessageTriggered(what, extras), how the connector hands analytics events on (e.g. to Crashlytics).
package app.crash;

import android.os.Bundle;

public interface CrashReportTask {
    void submit(int what, Bundle extras);
}
