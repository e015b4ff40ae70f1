// Stand-in for Firebase's AppMeasurement OnEventListener (not rebuilt), in the argument order the
// code uses: timestamp, params, origin, name.
package app.events;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long timestamp, Bundle params, String origin, String name);
}
