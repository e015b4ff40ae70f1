// Stand-in: the GMS measurement data store (misnamed ImageLoader) under a made-up name: per-app
// records kept in memory; load gives the record of an app id, or null.
package analytics;

import java.util.HashMap;
import java.util.Map;

public final class ImageLoader {
    public final Map<String, Object> records = new HashMap<>();

    public final Object load(String appId) {
        return records.get(appId);
    }
}
