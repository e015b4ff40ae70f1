package app.di;

import android.content.Context;

import app.dao.HistoryStore;

/** Hands out the history DAO for a context (BrowserFragment); the databases come from factories.LazyFactory. */
public final class LazyFactory {
    private final Context context;

    private LazyFactory(Context context) {
        this.context = context;
    }

    public static LazyFactory from(Context context) {
        return new LazyFactory(context);
    }

    public HistoryStore historyStore() {
        return factories.LazyFactory.getHistoryDatabase(context).historyDao();
    }
}
