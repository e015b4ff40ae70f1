/*
 * Builds the SQLite open helper for a RoomDatabase from its table names and CREATE statements, and
 * empties tables in one transaction. openHelper wraps the statements in a RoomOpenHelper delegate
 * at schema version 1. On a new file createAllTables runs each statement in the order given. Each
 * time a connection is opened, onOpen passes it to the caller's callback.
 */
package com.gulumulu.searchmaster.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.function.Consumer;

/**
 * What the hand-written _Impl classes share (Room's annotation processor does not run): the open
 * helper creating a fixed schema (version 1), and clearAllTables.
 */
final class Schema {
    private Schema() {
    }

    static SupportSQLiteOpenHelper openHelper(DatabaseConfiguration config, String hash, String[] tables,
                                              String[] createSql, Consumer<SupportSQLiteDatabase> onOpen) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String sql : createSql) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : tables) {
                    // Called by RoomOpenHelper when it rebuilds the schema instead of migrating;
                    // the names come from the tables array, in its order.
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                onOpen.accept(db);
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(new RoomOpenHelper(config, delegate, hash, hash)).build());
    }

    @SuppressWarnings("deprecation")
    static void clear(RoomDatabase database, String... tables) {
        // Throws on the main thread unless main-thread queries were allowed when the database was
        // built.
        database.assertNotMainThread();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // Either all the deletes are kept or none are, because endTransaction rolls back unless
        // setTransactionSuccessful was reached.
        database.beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
