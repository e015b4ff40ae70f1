// Stub: Room SharedSQLiteStatement under its R8 name: a = acquire, c = release.
package q1;

import androidx.room.RoomDatabase;

public abstract class k0_2 extends persistence.SharedStatement {
    public k0_2(RoomDatabase database) {
        super(database);
    }

    public final t1.h_2 a() {
        return acquire();
    }

    public final void c(t1.h_2 statement) {
        release(statement);
    }
}
