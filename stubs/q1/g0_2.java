// Stub: Room RoomSQLiteQuery under its R8 name: f = acquire(sql, argCount), z(value, index) = bindLong.
package q1;

import androidx.room.RoomSQLiteQuery;

public final class g0_2 extends database.SimpleQuery {
    public g0_2(RoomSQLiteQuery query) {
        super(query);
    }

    public static g0_2 f(String sql, int argCount) {
        return new g0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void z(long value, int index) {
        query.bindLong(index, value);
    }
}
