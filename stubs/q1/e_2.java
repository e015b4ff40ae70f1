// Stub: Room EntityInsertionAdapter / EntityDeletionOrUpdateAdapter under one R8 name:
// d = bind(statement, entity), f = insert(entity), e = handle(entity) (delete or update).
package q1;

import androidx.room.RoomDatabase;

public abstract class e_2 extends k0_2 {
    public e_2(RoomDatabase database) {
        super(database);
    }

    public abstract void d(t1.h_2 statement, Object entity);

    public final long f(Object entity) {
        t1.h_2 statement = a();
        try {
            d(statement, entity);
            return statement.Y();
        } finally {
            c(statement);
        }
    }

    public final int e(Object entity) {
        t1.h_2 statement = a();
        try {
            d(statement, entity);
            return statement.q();
        } finally {
            c(statement);
        }
    }
}
