// Stand-in: Crashlytics DataCollectionArbiter under a made-up name: dataCollectionTask completes
// when the user grants data collection.
package reports;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DataCollectionGate {
    public final TaskCompletionSource<Void> dataCollectionTask = new TaskCompletionSource<>();
}
