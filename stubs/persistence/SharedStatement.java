// Stub: Room SharedSQLiteStatement under a made-up name. Hands on to the real one (which caches
// the compiled statement); b() is its createQuery. q1.k0_2 and q1.e_2 extend it.
package persistence;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class SharedStatement {
    private final SharedSQLiteStatement shared;

    public SharedStatement(RoomDatabase database) {
        shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return b();
            }
        };
    }

    /** The SQL of this statement. */
    public abstract String b();

    public final t1.h_2 acquire() {
        return new t1.h_2(shared.acquire());
    }

    public final void release(statements.CompiledStatement statement) {
        shared.release(statement.statement);
    }
}
