// Stub: androidx.sqlite SupportSQLiteStatement under its R8 name. z and S take the value first,
// then the 1-based index; t = bindNull, q = executeUpdateDelete, Y = executeInsert.
package t1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class h_2 {
    public final SupportSQLiteStatement statement;

    public h_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void z(long value, int index) {
        statement.bindLong(index, value);
    }

    public void S(String value, int index) {
        statement.bindString(index, value);
    }

    public void t(int index) {
        statement.bindNull(index);
    }

    public int q() {
        return statement.executeUpdateDelete();
    }

    public long Y() {
        return statement.executeInsert();
    }
}
