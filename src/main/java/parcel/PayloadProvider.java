/*
 * Declares a single method that returns a Play services Task with no type argument.
 */
package parcel;

import com.google.android.gms.tasks.Task;

public interface PayloadProvider {
    public Task getPayload();
}
