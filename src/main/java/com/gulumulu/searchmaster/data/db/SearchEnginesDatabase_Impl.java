/*
 * Supplies the search-engines database's schema, change tracking, table clearing and DAO; each
 * Engine row points at its Category through categoryId, which is indexed for lookups and cascades.
 */
package com.gulumulu.searchmaster.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.DatabaseHelper;

/** What Room's processor would generate for SearchEnginesDatabase (Room.databaseBuilder finds it by name). */
public final class SearchEnginesDatabase_Impl extends SearchEnginesDatabase {
    private DatabaseHelper dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Engine comes before Category in the tables list, so dropAllTables removes the referring
        // table first.
        return Schema.openHelper(config, "search-engines-v1", new String[]{"Engine", "Category"},
                new String[]{
                        "CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `names` TEXT NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `Engine` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, "
                                + "`names` TEXT NOT NULL, `code` TEXT, FOREIGN KEY(`categoryId`) REFERENCES `Category`(`id`) ON DELETE CASCADE)",
                        "CREATE INDEX IF NOT EXISTS `index_Engine_categoryId` ON `Engine` (`categoryId`)"},
                db -> {
                    mDatabase = db;
                    db.execSQL("PRAGMA foreign_keys = ON");
                    internalInitInvalidationTracker(db);
                });
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "Category", "Engine");
    }

    @Override
    public void clearAllTables() {
        // Engine rows are deleted before Category rows, so the Category delete has nothing left to
        // cascade to.
        Schema.clear(this, "Engine", "Category");
    }

    @Override
    public synchronized DatabaseHelper searchEnginesDao() {
        if (dao == null) {
            dao = new DatabaseHelper(this, 0);
        }
        return dao;
    }
}
