// Stand-in for the Firebase analytics connector's set of internal event names that are not
// forwarded to connector listeners (not rebuilt).
package app.analytics;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ExcludedEvents {
    public static final Set<String> events = new HashSet<>(Arrays.asList("_in", "_xa", "_xu", "_aq", "_aa", "_ai",
            "_ac", "campaign_details", "_ug", "_iapx", "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout",
            "_exp_expire"));
}
