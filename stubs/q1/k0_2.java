// Stub: Room SharedSQLiteStatement under its R8 name: b = createQuery, a = acquire, c = release
// (a and c hand the statement on in its t1.h_2 wrapper). q1.e_2 extends it.
package q1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class k0_2 extends SharedSQLiteStatement {
    public k0_2(RoomDatabase database) {
        super(database);
    }

    /** The SQL of this statement. */
    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    public final t1.h_2 a() {
        return new t1.h_2(acquire());
    }

    public final void c(t1.h_2 statement) {
        release(statement.statement);
    }
}
