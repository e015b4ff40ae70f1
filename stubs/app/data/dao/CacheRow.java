// Stub: androidx.work's WorkSpec.WorkInfoPojo under a made-up name (a row of the work-info query,
// MultiTask kind 0): id, state, output, run attempt count, tags, progress.
package app.data.dao;

import androidx.work.Data;
import androidx.work.WorkInfo;
import java.util.List;

public final class CacheRow {
    public String id;
    public WorkInfo.State state;
    public Data output;
    public int runAttemptCount;
    public List tags;
    public List progress;
}
