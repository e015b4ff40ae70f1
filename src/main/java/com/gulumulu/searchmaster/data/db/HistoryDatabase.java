package com.gulumulu.searchmaster.data.db;

import app.dao.HistoryStore;

/** Room database of the browsing history (table histories); factories.LazyFactory builds the one instance. */
public abstract class HistoryDatabase extends androidx.room.RoomDatabase {
    /** The history DAO: an app.dao.DatabaseHelper of kind 8. */
    public abstract HistoryStore historyDao();
}
