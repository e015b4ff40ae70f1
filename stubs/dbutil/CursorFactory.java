// Stub: Room DBUtil.query under a made-up name (b5.h_2.p hands on here too).
package dbutil;

import android.database.Cursor;

import androidx.room.util.DBUtil;

public final class CursorFactory {
    public static Cursor query(database.DatabaseHandle db, database.SimpleQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query.query, maybeCopy, null);
    }
}
