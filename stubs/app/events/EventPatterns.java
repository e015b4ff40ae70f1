// Stand-in for Firebase analytics' event-name tables (not rebuilt): prefixes[i] (a public event
// name) is reported as suffixes[i] (its internal short name).
package app.events;

public final class EventPatterns {
    public static final String[] prefixes = {"app_clear_data", "app_exception", "app_remove", "app_upgrade",
            "app_install", "app_update", "first_open", "first_visit", "in_app_purchase", "notification_open",
            "screen_view", "session_start", "user_engagement"};
    public static final String[] suffixes = {"_cd", "_ae", "_ui", "_ug", "_in", "_au", "_f", "_v", "_iap", "_no",
            "_vs", "_s", "_e"};
}
