// Stub: made-up name for androidx.work WorkTypeConverters; toState = intToState.
package convert;

import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;

public final class ConversionUtils {
    public static WorkInfo.State toState(int value) {
        return WorkTypeConverters.intToState(value);
    }
}
