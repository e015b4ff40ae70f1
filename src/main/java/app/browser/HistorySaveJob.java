/*
 * Coroutine body that stores one History row for a page title and url, stamped with the current
 * wall-clock time in milliseconds. invoke builds a new job through create and calls invokeSuspend
 * directly. invokeSuspend does its work without suspending and returns Unit. The row is written
 * only when fragment.component is set; when it is null, the save is skipped without any signal.
 */
package app.browser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.room.RoomDatabase;

import com.gulumulu.searchmaster.data.model.History;

import app.dao.DatabaseHelper;
import app.dao.HistoryStore;
import app.store.JsonHolder;
import kotlin.ResultKt;

/**
 * Records a visited page in history. create() builds a fresh job carrying the same title, url and
 * fragment.
 */
public final class HistorySaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String title;
    public final String url;
    public final BrowserFragment fragment;

    public HistorySaveJob(String title, String url, BrowserFragment fragment, Continuation completion) {
        super(2, completion);
        this.title = title;
        this.url = url;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new HistorySaveJob(title, url, fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HistorySaveJob job = (HistorySaveJob) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        String pageTitle = title;
        String pageUrl = url;
        kotlin.Lazy lazyJson = JsonHolder.lazyJson;
        long createdAt = System.currentTimeMillis();
        History history = new History(0, pageTitle, pageUrl, createdAt, false, null, 49, null);
        HistoryStore component = fragment.component;
        if (component != null) {
            // Inserts the visited page inside a database transaction
            DatabaseHelper databaseHandler = (DatabaseHelper) component;
            ((RoomDatabase) databaseHandler.database).assertNotSuspendingTransaction();
            ((RoomDatabase) databaseHandler.database).beginTransaction();
            // endTransaction in finally always runs, but the insert is kept only if
            // setTransactionSuccessful was reached. An exception from the insert therefore rolls
            // the row back and propagates to the caller.
            try {
                ((q1.e_2) databaseHandler.adapter).f(history);
                ((RoomDatabase) databaseHandler.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) databaseHandler.database).endTransaction();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
