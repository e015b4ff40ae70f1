/*
 * Fetches the category list from the API service in the background and writes it through the
 * engines DAO. It reports success, or retry when the fetch fails. doWork hands off to a, a
 * two-step continuation: step 0 starts the suspending fetch, and step 1 checks what came back and
 * stores it. The API proxy and the database are both lazy, so each is built only when the pass
 * reaches it.
 */
package com.gulumulu.searchmaster.repository;

import android.content.Context;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.api.ApiService;
import app.dao.DatabaseHelper;
import app.network.ContextValueProvider;
import app.network.ServiceProxyFactory;
import app.network.SyncContinuation;

import com.gulumulu.searchmaster.data.db.SearchEnginesDatabase;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Background sync of the search engines: fetches the categories with their engines from the search
 * API and stores them in the engines database. Scheduled once at start (enqueue); a failed fetch
 * is retried by WorkManager.
 */
public final class SearchEngineSyncWorker extends CoroutineWorker {
    public static final String WORK_NAME = "search_engine_sync";
    private final Lazy database;
    private final Lazy api = LazyKt.lazy(ServiceProxyFactory.INSTANCE);

    public SearchEngineSyncWorker(Context context, WorkerParameters params) {
        super(context, params);
        database = LazyKt.lazy(new ContextValueProvider(context.getApplicationContext(), 1));
    }

    /**
     * KEEP makes this call do nothing while work under WORK_NAME is still queued or running, so
     * calling it on every splash start schedules at most one pass at a time.
     */
    public static void enqueue(Context context) {
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP,
                new OneTimeWorkRequest.Builder(SearchEngineSyncWorker.class).build());
    }

    /** Writes the categories, each with its engines, to the engines database. */
    public static void store(Context context, List categories) {
        // Builds the database through a new provider instead of the worker's lazy field, so
        // callers without a worker instance can still store a list.
        store((SearchEnginesDatabase) new ContextValueProvider(context.getApplicationContext(), 1).invoke(), categories);
    }

    private static void store(SearchEnginesDatabase database, List categories) {
        DatabaseHelper dao = database.searchEnginesDao();
        dao.insertCategoriesWithEngines(categories);
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> completion) {
        return a(completion);
    }

    /** doWork's state machine: label 0 asks the API, label 1 stores what it answered. */
    public final Object a(Continuation completion) {
        SyncContinuation cont;
        // A continuation of this kind with the high bit set is being resumed, and clearing the bit
        // restores its step: 1 | MIN_VALUE minus MIN_VALUE wraps back to 1. Any other continuation
        // gets a new wrapper around it.
        if (completion instanceof SyncContinuation && (((SyncContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (SyncContinuation) completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new SyncContinuation(this, completion);
        }
        switch (cont.label) {
            case 0:
                cont.label = 1;
                try {
                    Object fetched = ((ApiService) api.getValue()).categories(cont);
                    // Returning the suspension marker ends this call, and step 1 later reads the
                    // answer from cont.result.
                    if (fetched == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return fetched;
                    }
                    cont.result = fetched;
                } catch (Exception e) {
                    cont.result = ResultKt.createFailure(e);
                }
            // Step 0 falls through here with no break, so an immediate answer and a resumed one
            // take the same path. A fetch exception was stored as a failure and throwOnFailure
            // rethrows it, and the cast throws on a non-List answer; both become retry.
            case 1:
                List categories;
                try {
                    ResultKt.throwOnFailure(cont.result);
                    categories = (List) cont.result;
                } catch (Exception e) {
                    Log.w("SearchEngineSync", "fetch failed, will retry", e);
                    return ListenableWorker.Result.retry();
                }
                store((SearchEnginesDatabase) database.getValue(), categories);
                return ListenableWorker.Result.success();
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
