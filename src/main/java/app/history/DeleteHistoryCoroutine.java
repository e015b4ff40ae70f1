/*
 * Coroutine body that passes one History entry to e on the helper's second adapter inside a Room
 * transaction; DeleteDialogClickListener launches it on the IO dispatcher. The store must be a
 * DatabaseHelper whose database is a RoomDatabase, because invokeSuspend casts both. create
 * rebuilds the lambda with the same store and entry for a new continuation, and invoke runs create
 * and then invokeSuspend.
 */
package app.history;

import kotlin.coroutines.Continuation;

import com.gulumulu.searchmaster.data.model.History;

import app.dao.DatabaseHelper;
import app.dao.HistoryStore;
import kotlin.ResultKt;

import androidx.room.RoomDatabase;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryStore dao;
    public final History history;

    public DeleteHistoryCoroutine(HistoryStore store, History item, Continuation continuation) {
        super(2, continuation);
        this.dao = store;
        this.history = item;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteHistoryCoroutine(dao, history, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteHistoryCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        History entry = this.history;
        DatabaseHelper helper = (DatabaseHelper) dao;
        // The delete is bracketed by the transaction calls. setTransactionSuccessful runs only after
        // e returns, and endTransaction runs in finally, so a throwing delete still reaches it.
        RoomDatabase gate = (RoomDatabase) helper.database;
        // Throws if this runs inside a coroutine that already holds a suspending Room transaction,
        // before the blocking begin is attempted.
        gate.assertNotSuspendingTransaction();
        // beginTransaction blocks the calling thread, which is one reason the caller launches this
        // on Dispatchers.IO.
        gate.beginTransaction();
        try {
            ((q1.e_2) helper.secondAdapter).e(entry);
            ((RoomDatabase) helper.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) helper.database).endTransaction();
        }
        // With no suspension point the body completes in this single call and returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
