// Stub: androidx.sqlite SupportSQLiteStatement under a made-up name (ClearDatabasesCoroutine).
// Wraps the real statement; t1.h_2 (the shrunk name) extends it.
package statements;

import androidx.sqlite.db.SupportSQLiteStatement;

public class CompiledStatement {
    public final SupportSQLiteStatement statement;

    public CompiledStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
