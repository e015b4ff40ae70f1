/*
 * Supplies the history database's SQLite schema, change tracking, table clearing and DAO, with
 * Schema doing the open and clear work.
 */
package com.gulumulu.searchmaster.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.DatabaseHelper;
import app.dao.HistoryStore;

/** What Room's processor would generate for HistoryDatabase (Room.databaseBuilder finds it by name). */
public final class HistoryDatabase_Impl extends HistoryDatabase {
    /**
     * Created on the first historyDao() call and reused after that.
     */
    private DatabaseHelper dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The hash is checked against the one stored in an existing file, and Room refuses to open
        // a file whose stored hash differs.
        return Schema.openHelper(config, "histories-v1", new String[]{"histories"},
                new String[]{"CREATE TABLE IF NOT EXISTS `histories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `url` TEXT, `date` INTEGER NOT NULL)"},
                db -> {
                    mDatabase = db;
                    // Without this the tracker installs no triggers, so observed queries on
                    // histories would not refresh after writes.
                    internalInitInvalidationTracker(db);
                });
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "histories");
    }

    @Override
    public void clearAllTables() {
        Schema.clear(this, "histories");
    }

    @Override
    public synchronized HistoryStore historyDao() {
        if (dao == null) {
            dao = new DatabaseHelper(this, 8);
        }
        return dao;
    }
}
