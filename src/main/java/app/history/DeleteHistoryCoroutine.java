package app.history;

import kotlin.coroutines.Continuation;

import com.gulumulu.searchmaster.data.model.History;

import app.dao.DatabaseHelper;
import app.dao.HistoryStore;
import kotlin.ResultKt;

import androidx.room.RoomDatabase;

import o9.p_2;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteHistoryCoroutine extends j9.g_2 implements p_2 {
    public final HistoryStore dao;
    public final History history;

    public DeleteHistoryCoroutine(HistoryStore store, History item, Continuation continuation) {
        super(2, continuation);
        this.dao = store;
        this.history = item;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        return new DeleteHistoryCoroutine(dao, history, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((DeleteHistoryCoroutine) a((CoroutineScope) scope, (Continuation) continuation)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        History entry = this.history;
        DatabaseHelper helper = (DatabaseHelper) dao;
        // The delete is bracketed by the transaction calls. setTransactionSuccessful runs only after
        // e returns, and endTransaction runs in finally, so a throwing delete still reaches it.
        RoomDatabase gate = (RoomDatabase) helper.database;
        gate.assertNotSuspendingTransaction();
        gate.beginTransaction();
        try {
            ((q1.e_2) helper.secondAdapter).e(entry);
            ((RoomDatabase) helper.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) helper.database).endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }
}
