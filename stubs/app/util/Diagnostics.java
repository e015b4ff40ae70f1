// Stub: made-up name for a Timber call site whose message R8 stripped; it logs that it was reached.
// app.logging.Diagnostics and logging.Diagnostics (log()) are the same thing.
package app.util;

import android.util.Log;

public class Diagnostics {
    public static void report() {
        Log.v("Diagnostics", "reached");
    }
}
