package app.history;

import kotlin.coroutines.Continuation;

import app.dao.DatabaseHelper;
import app.dao.HistoryStore;
import kotlin.ResultKt;

import o9.p_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that clears all history. dao must be a DatabaseHelper, or the cast in l throws.
 */
public final class ClearHistoryCoroutine extends j9.g_2 implements p_2 {
    public final HistoryStore dao;

    public ClearHistoryCoroutine(HistoryStore store, Continuation continuation) {
        super(2, continuation);
        this.dao = store;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        // Each start builds a fresh instance that carries only dao over.
        return new ClearHistoryCoroutine(dao, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((ClearHistoryCoroutine) a((CoroutineScope) scope, (Continuation) continuation)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        ((DatabaseHelper) dao).clearAll();
        return kotlin.Unit.INSTANCE;
    }
}
