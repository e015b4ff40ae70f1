// Stub: Room StringUtil under a shrunk name; a = appendPlaceholders.
package va;

import androidx.room.util.StringUtil;

public final class f_2 {
    public static void a(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
