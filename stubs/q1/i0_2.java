// Stub: Room's RoomTrackingLiveData under its R8 name: passes on the values of the LiveData the
// invalidation tracker creates (which re-runs its query whenever an observed table changes).
package q1;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public final class i0_2<T> extends MediatorLiveData<T> {
    public i0_2(LiveData<T> source) {
        addSource(source, this::setValue);
    }
}
