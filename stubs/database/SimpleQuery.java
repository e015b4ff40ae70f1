// Stub: Room RoomSQLiteQuery under a made-up name (MultiTask); wraps the real query.
// q1.g0_2 (the R8 name) extends it.
package database;

import androidx.room.RoomSQLiteQuery;

public class SimpleQuery {
    public final RoomSQLiteQuery query;

    public SimpleQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public final void release() {
        query.release();
    }
}
