package com.gulumulu.searchmaster.data.db;

import app.dao.HistoryStore;

/** Room database of the browsing history (table histories); factories.LazyFactory builds the one instance. */
public abstract class HistoryDatabase extends q1.d0_2 {
    /** The history DAO: an app.dao.DatabaseHelper of kind 8. */
    public abstract HistoryStore historyDao();
}
