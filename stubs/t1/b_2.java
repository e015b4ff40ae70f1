// Stub: androidx.sqlite SupportSQLiteDatabase under its R8 name (CompositeCallback's Room
// auto-closer lambdas). M = execSQL(sql, args); r stands for an auto-closer call whose branch
// ends by throwing, so it only hands the database on.
package t1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b_2 {
    public final SupportSQLiteDatabase database;

    public b_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void M(String sql, Object[] args) {
        database.execSQL(sql, args);
    }

    public SupportSQLiteDatabase r(Object unused) {
        return database;
    }
}
