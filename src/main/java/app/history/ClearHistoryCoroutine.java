/*
 * Coroutine body that calls DatabaseHelper.clearAll on the stored HistoryStore;
 * DialogClickListener kind 0 launches it on the IO dispatcher. create copies the store into a
 * fresh instance bound to the new continuation, and invoke runs create and then invokeSuspend with
 * Unit. invokeSuspend has no suspension point, so it finishes in one call.
 */
package app.history;

import kotlin.coroutines.Continuation;

import app.dao.DatabaseHelper;
import app.dao.HistoryStore;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that clears all history. dao must be a DatabaseHelper, or the cast in invokeSuspend throws.
 */
public final class ClearHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryStore dao;

    public ClearHistoryCoroutine(HistoryStore store, Continuation continuation) {
        super(2, continuation);
        this.dao = store;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearHistoryCoroutine(dao, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearHistoryCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows the failure if the resumed result carries one, so clearAll runs
        // only on a normal start.
        ResultKt.throwOnFailure(result);
        ((DatabaseHelper) dao).clearAll();
        return kotlin.Unit.INSTANCE;
    }
}
