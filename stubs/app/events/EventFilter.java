// Stand-in for the Firebase analytics connector's filtered listener holder (not rebuilt): the
// event names let through and the connector listener (app.crash.CrashReportTask) they go to.
package app.events;

import java.util.Set;

import app.crash.CrashReportTask;

public final class EventFilter {
    public final Set<String> allowedNames;
    public final CrashReportTask task;

    public EventFilter(Set<String> allowedNames, CrashReportTask task) {
        this.allowedNames = allowedNames;
        this.task = task;
    }
}
