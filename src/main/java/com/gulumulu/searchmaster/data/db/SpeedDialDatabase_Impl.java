/*
 * Supplies the speed-dial database's single-table schema, its change tracking, table clearing and
 * one lazily created DAO, with Schema doing the open and clear work.
 */
package com.gulumulu.searchmaster.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.FragmentAnimationHelper;

/** What Room's processor would generate for SpeedDialDatabase (Room.databaseBuilder finds it by name). */
public final class SpeedDialDatabase_Impl extends SpeedDialDatabase {
    private FragmentAnimationHelper dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return Schema.openHelper(config, "speed-dial-v1", new String[]{"SpeedDial"},
                new String[]{"CREATE TABLE IF NOT EXISTS `SpeedDial` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `url` TEXT)"},
                db -> {
                    mDatabase = db;
                    // Starts invalidation tracking of SpeedDial on each open, so LiveData queries
                    // on it refresh after writes.
                    internalInitInvalidationTracker(db);
                });
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "SpeedDial");
    }

    @Override
    public void clearAllTables() {
        Schema.clear(this, "SpeedDial");
    }

    /**
     * Synchronized, so concurrent first calls share one FragmentAnimationHelper instead of each
     * making their own.
     */
    @Override
    public synchronized FragmentAnimationHelper speedDialDao() {
        if (dao == null) {
            dao = new FragmentAnimationHelper(this);
        }
        return dao;
    }
}
