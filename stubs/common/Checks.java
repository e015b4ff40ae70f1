// Stub: made-up name for Room CursorUtil.getColumnIndexOrThrow + Intrinsics.checkNotNull.
package common;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class Checks extends app.runtime.KotlinRuntime {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
