/*
 * Runs one of several unrelated jobs chosen by the integer kind, with target and argument cast to
 * whatever types that job expects. call() is the entry point: kinds 0, 10, 11 and any kind without
 * its own case go to queryList(), which maps Room query results into lists; kinds 7 and 9 go to
 * runTask() for crash-report work; kinds 1 to 6 and 8 run inside call() itself. Every branch casts
 * target and argument without checking, so the kind must match their runtime types or a
 * ClassCastException is thrown. finalize() releases the query held in argument for the query
 * kinds.
 */
package app.data.dao;

import adsconfig.AdsConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import app.dao.DatabaseHelper;
import app.dao.FragmentAnimationHelper;
import checks.ArgumentChecks;

import com.google.android.gms.internal.ads.ci;
import com.google.android.gms.internal.ads.fu;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.internal.ads.uh;
import com.google.gson.Gson;
import com.gulumulu.searchmaster.data.model.Category;
import com.gulumulu.searchmaster.data.model.CategoryWithEngines;
import com.gulumulu.searchmaster.data.model.History;
import com.gulumulu.searchmaster.data.model.SpeedDial;

import adsutil.AdsLog;
import adsutil.AdsLogTag;
import adsutil.AdsRegistry;

import analytics.AnalyticsCore;
import analytics.AppSession;
import analytics.ConsentHandler;
import analytics.ConsentState;
import analytics.ConsentType;
import analytics.ImageLoader;
import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.Data;
import reports.CrashFileFilter;
import reports.CrashReporter;
import reports.CrashSender;
import reports.DataCollectionGate;
import files.FileDeleter;
import files.FileStore;
import signals.ClickSignalProvider;
import tasks.AppUpdateInfoHolder;
import com.google.android.gms.tasks.Task;
import store.KeyedMap;
import store.LongSparseList;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import crash.CrashReportTask;
import json.JsonHolder;
import webview.WebViewHelper;
import androidx.work.impl.model.WorkTypeConverters;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Callable whose work is selected by {@code kind}; {@code target} and {@code argument}
 * carry the objects that the selected task works on.
 */
public final class MultiTask
implements Callable {
    /**
     * Selects the job, and the same value drives the switches in call(), queryList(), runTask()
     * and finalize(); for example kind 12 falls through the defaults of call() and queryList() to
     * the speed-dial read.
     */
    public final int kind;
    /**
     * Owner of the job: a DatabaseHelper, CursorHolder or FragmentAnimationHelper for the reads, a
     * CrashReporter or CrashReportTask for crash work, an AnalyticsCore or ConsentHandler for
     * analytics, and a Context or String for the rest.
     */
    public final Object target;
    /**
     * Input of the job: the RoomSQLiteQuery for the read kinds, a Boolean for kind 7, and a
     * Context, WebSettings, provider, session or key string for the others.
     */
    public final Object argument;

    /**
     * Takes the kind first; the second constructor takes the same three values with argument first
     * and kind last, and both fill the same fields.
     */
    public MultiTask(int i, Object object2, Object object) {
        this.kind = i;
        this.target = object2;
        this.argument = object;
    }

    public MultiTask(Object object, Object object2, int i) {
        this.kind = i;
        this.argument = object;
        this.target = object2;
    }

    /**
     * Runs the Room read chosen by kind and returns the mapped rows. Kind 11 gives
     * CategoryWithEngines, 10 gives History, 0 gives CacheRow, and every other kind gives
     * SpeedDial. The query in argument is not released here; finalize() does that.
     */
    public final ArrayList queryList() {
        int taskKind = this.kind;
        Object input = this.argument;
        Object owner = this.target;

        switch (taskKind) {
            case 11: {
                Category category;
                String string;
                // Kind 11 reads the categories and their engines inside one transaction, and the
                // endTransaction in the outer finally rolls back unless setTransactionSuccessful
                // was reached.
                RoomDatabase databaseHandle = (RoomDatabase)((DatabaseHelper)owner).database;
                databaseHandle.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query((RoomDatabase)((DatabaseHelper)owner).database, (RoomSQLiteQuery)input, true, null);
                    try {
                        int categoryId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int categoryNames = CursorUtil.getColumnIndexOrThrow(cursor, "names");
                        // First pass: each distinct category id becomes a key with an empty list,
                        // so rows that repeat an id share one list.
                        LongSparseList longSparseList = new LongSparseList();
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(categoryId);
                            ArrayList list = (ArrayList)longSparseList.get(id, null);
                            if (list != null) continue;
                            longSparseList.put(id, new ArrayList<>());
                        }
                        // Rewinds to before the first row so the second pass sees every row again.
                        cursor.moveToPosition(-1);
                        ((DatabaseHelper)owner).loadEnginesByCategory(longSparseList);
                        // loadEnginesByCategory has filled the lists keyed by id; the second pass
                        // pairs each row with its list.
                        ArrayList<CategoryWithEngines> categoryList = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // A row whose id and names are both null gives a null Category, but
                            // the engine lookup below still reads the id column either way.
                            if (cursor.isNull(categoryId) && cursor.isNull(categoryNames)) {
                                category = null;
                            } else {
                                long id = cursor.getLong(categoryId);
                                string = cursor.isNull(categoryNames) ? null : cursor.getString(categoryNames);
                                // the names column holds the category's names as JSON
                                Object parsed = ((Gson)JsonHolder.gson.getValue()).fromJson(string, HashMap.class);
                                // fromJson returns null for null text, so a row with an id but
                                // null names makes checkNotNull throw; the read then aborts and
                                // the transaction rolls back.
                                Intrinsics.checkNotNull(parsed);
                                category = new Category(id, (HashMap)parsed);
                            }
                            ArrayList items = (ArrayList)longSparseList.get(cursor.getLong(categoryId), null);
                            // An id missing from the map gets a new empty list, so no
                            // CategoryWithEngines carries a null engine list.
                            if (items == null) {
                                items = new ArrayList<>();
                            }
                            categoryList.add(new CategoryWithEngines(category, items));
                        }
                        ArrayList<CategoryWithEngines> finalList = categoryList;
                        ((RoomDatabase)((DatabaseHelper)owner).database).setTransactionSuccessful();
                        return finalList;
                    }
                    finally {
                        cursor.close();
                    }
                }
                finally {
                    ((RoomDatabase)((DatabaseHelper)owner).database).endTransaction();
                }
            }
            case 10: {
                // Kind 10 is a single read with no transaction; title and url may come back null,
                // while id and date are read as primitives.
                Cursor cursor = DBUtil.query((RoomDatabase)((DatabaseHelper)owner).database, (RoomSQLiteQuery)input, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    ArrayList<History> dateItemList = new ArrayList<History>(cursor.getCount());
                    // The loop ends only by returning the list once the cursor is exhausted, and
                    // the finally still closes the cursor.
                    while (true) {
                        if (!cursor.moveToNext()) {
                            return dateItemList;
                        }
                        History dateItem = new History();
                        dateItem.setId(cursor.getInt(idIndex));
                        dateItem.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        dateItem.setUrl(cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex));
                        dateItem.setDate(cursor.getLong(dateIndex));
                        dateItemList.add(dateItem);
                    }
                }
                finally {
                    cursor.close();
                }
            }
            case 0: {
                ArrayList<CacheRow> cacheRowList;
                // Kind 0 follows the same two-pass pattern as kind 11 inside one transaction, but
                // gathers two related lists per row, tags and progress.
                RoomDatabase databaseHandle = (RoomDatabase)((CursorHolder)owner).database;
                databaseHandle.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query((RoomDatabase)((CursorHolder)owner).database, (RoomSQLiteQuery)input, true, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                        int outputIndex = CursorUtil.getColumnIndexOrThrow(cursor, "output");
                        int attemptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "run_attempt_count");
                        KeyedMap arrayMap = new KeyedMap();
                        KeyedMap arrayMap2 = new KeyedMap();
                        // Each non-null id gets an empty list in both maps; rows with a null id
                        // are skipped here and later receive fresh empty lists.
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(idIndex)) {
                                String key = cursor.getString(idIndex);
                                if ((ArrayList)arrayMap.getOrDefault(key, null) == null) {
                                    arrayMap.put(key, new ArrayList<>());
                                }
                            }
                            if (!cursor.isNull(idIndex)) {
                                String key = cursor.getString(idIndex);
                                if ((ArrayList)arrayMap2.getOrDefault(key, null) == null) {
                                    arrayMap2.put(key, new ArrayList<>());
                                }
                            }
                        }
                        // Rewinds so the second pass starts again at the first row after loadTags
                        // and loadProgress have filled the maps.
                        cursor.moveToPosition(-1);
                        ((CursorHolder)owner).loadTags(arrayMap);
                        ((CursorHolder)owner).loadProgress(arrayMap2);
                        cacheRowList = new ArrayList<>(cursor.getCount());
                        // Each row takes the tags and progress lists filled for its id, or a new
                        // empty list when there is none, so neither field is left null.
                        while (cursor.moveToNext()) {
                            ArrayList tags;
                            if (!cursor.isNull(idIndex)) {
                                tags = (ArrayList)arrayMap.getOrDefault(cursor.getString(idIndex), null);
                            } else {
                                tags = null;
                            }
                            if (tags == null) {
                                tags = new ArrayList();
                            }
                            ArrayList progress;
                            if (!cursor.isNull(idIndex)) {
                                progress = (ArrayList)arrayMap2.getOrDefault(cursor.getString(idIndex), null);
                            } else {
                                progress = null;
                            }
                            if (progress == null) {
                                progress = new ArrayList();
                            }
                            CacheRow cacheRow = new CacheRow();
                            // id is copied even when it is null. state goes through
                            // WorkTypeConverters, and output is decoded from its blob.
                            cacheRow.id = cursor.getString(idIndex);
                            cacheRow.state = WorkTypeConverters.intToState(cursor.getInt(stateIndex));
                            cacheRow.output = Data.fromByteArray(cursor.getBlob(outputIndex));
                            cacheRow.runAttemptCount = cursor.getInt(attemptIndex);
                            cacheRow.tags = tags;
                            cacheRow.progress = progress;
                            cacheRowList.add(cacheRow);
                        }
                        ArrayList<CacheRow> finalList = cacheRowList;
                        ((RoomDatabase)((CursorHolder)owner).database).setTransactionSuccessful();
                        return finalList;
                    }
                    finally {
                        cursor.close();
                    }
                }
                finally {
                    databaseHandle.endTransaction();
                }
            }
            default: 
        }
        // Every kind not matched above, such as 12, reads speed-dial rows through the
        // FragmentAnimationHelper, whose view field must hold the RoomDatabase.
        Cursor cursor = DBUtil.query((RoomDatabase)((FragmentAnimationHelper)owner).view, (RoomSQLiteQuery)input, false, null);
        try {
            int nStart = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int t = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int n = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            ArrayList<SpeedDial> quickLinkList = new ArrayList<SpeedDial>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each row becomes one SpeedDial; title and url stay null when their columns are
                // null.
                SpeedDial quickLinkItem = new SpeedDial((int)cursor.getInt((int)nStart), (String)(cursor.isNull(t) ? null : cursor.getString(t)), (String)(cursor.isNull(n) ? null : cursor.getString((int)n)));
                quickLinkList.add(quickLinkItem);
            }
            return quickLinkList;
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Kind 7 deletes or sends the cached crash reports according to the Boolean argument; every
     * other kind passes target and argument straight to CrashSender.send.
     */
    public final Task runTask() {
        int taskKind = this.kind;
        Object input = this.argument;
        Object owner = this.target;

        switch (taskKind) {
            default: {
                return CrashSender.send((CrashSender)owner, (fu)input);
            }
            case 7: 
        }
        // false means delete. The cached crash files go first, then every file in the reports,
        // priority-reports and native-reports directories. After that the unsent-reports task is
        // completed with null and Tasks.forResult(null) is returned.
        Boolean b2 = (Boolean)input;
        if (!b2) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            CrashReportTask crashReportTask = (CrashReportTask)owner;
            CrashReporter reporter = (CrashReporter)crashReportTask.reporter;
            CrashFileFilter filter = CrashReporter.crashFileFilter;
            // Only files accepted by the reporter's crash file filter in its storage directory are
            // removed; listFiles returns null for a directory it can't read, and each listing goes
            // through FileStore.safeList before use.
            for (File file : (List<File>)FileStore.safeList(((File)reporter.storage.directory).listFiles(filter))) {
                file.delete();
            }

            FileStore fileStore = ((CrashReporter)crashReportTask.reporter).coordinator.persistence.fileStore;
            FileDeleter.deleteAll(FileStore.safeList(((File)fileStore.reportsDir).listFiles()));
            FileDeleter.deleteAll(FileStore.safeList(((File)fileStore.priorityReportsDir).listFiles()));
            FileDeleter.deleteAll(FileStore.safeList(((File)fileStore.nativeReportsDir).listFiles()));

            ((CrashReporter)crashReportTask.reporter).unsentReportsTask.trySetResult(null);
            return Tasks.forResult(null);
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        // On true, the data collection task is completed first, then the stored task continues on
        // the reporter's executor with a new CrashReportTask of kind 23 that holds this object and
        // that executor.
        boolean booleanValue = b2;
        CrashReportTask crashReportTask = (CrashReportTask)owner;
        DataCollectionGate dataCollectionGate = ((CrashReporter)crashReportTask.reporter).dataCollection;
        if (!booleanValue) {
            throw new IllegalStateException("An invalid data collection token was used.");
        }

        dataCollectionGate.dataCollectionTask.trySetResult(null);
        Executor executor = (Executor)((CrashReporter)crashReportTask.reporter).workers.executor;
        // The chained Task returned by continueWith is what call() hands back for kind 7.
        return ((AppUpdateInfoHolder)crashReportTask.task).continueWith(executor, new CrashReportTask(23, this, executor));
    }

    @Override
    public final Object call() {
        int taskKind = this.kind;
        Object input = this.argument;
        Object owner = this.target;

        switch (taskKind) {
            default: {
                return queryList();
            }
            case 9: {
                return runTask();
            }
            case 8: {
                CrashReporter.processSession((CrashReporter)owner, (String)input);
                return null;
            }
            case 7: {
                return runTask();
            }
            case 6: {
                AnalyticsCore analyticsCore = (AnalyticsCore)owner;
                AppSession appSession = (AppSession)input;
                String string = appSession.appId;
                // An empty app id fails checkNotEmpty before any consent is read.
                ArgumentChecks.checkNotEmpty((String)string);
                // Both the stored consent for the app and the consent string carried by the
                // session must grant analytics storage; if either denies it, a warning is logged
                // and null is returned instead of an instance id.
                if (!analyticsCore.getConsentState((String)string).isGranted(ConsentType.ANALYTICS_STORAGE) || !ConsentState.fromString((String)appSession.consent).isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    analyticsCore.logger().warning.log("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }
                return analyticsCore.resolveSession(appSession).getAppInstanceId();
            }
            case 5: {
                ConsentHandler consentHandler = (ConsentHandler)owner;
                // Kind 5 must run on the core's worker thread and needs an initialized store
                // before it loads the value keyed by the argument string.
                consentHandler.core.ensureWorkerThread();
                ImageLoader store = consentHandler.core.store;
                AnalyticsCore.checkInitialized(store);
                return store.load((String)input);
            }
            case 4: {
                // Kind 4 swaps the usual roles: the provider is the argument and the String passed
                // to it is the target.
                return ((ClickSignalProvider)input).getClickSignals((String)owner);
            }
            case 3: {
                return ((WebViewHelper)input).create((Context)owner);
            }
            case 2: {
                AdsLogTag adsLogTag = AdsRegistry.logTag;
                // Kind 2 points WebView storage at the ads database path taken from the target
                // Context, then sets storage, zoom and content-access options on the WebSettings
                // in argument; it returns true on every path.
                String string = ((Context)owner).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                WebSettings settings = (WebSettings)input;
                settings.setDatabasePath(string);
                settings.setDatabaseEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setDisplayZoomControls(false);
                settings.setBuiltInZoomControls(true);
                settings.setSupportZoom(true);
                // Text zoom is fixed at 100 percent only when the flag that AdsConfig holds under
                // this key is true; otherwise it is left unchanged.
                uh uh = ci.M0;
                if ((Boolean)AdsConfig.instance.flags.get(uh)) {
                    settings.setTextZoom(100);
                }
                settings.setAllowContentAccess(false);
                return true;
            }
            case 1: {
                // Kind 1 looks up a stored user agent in the admob_user_agent prefs of the
                // argument Context when one is given, and otherwise in the prefs of the target
                // Context.
                Context context = (Context)input;
                Context appContext = (Context)owner;
                SharedPreferences sharedPreferences;
                String string;
                boolean fromLocalCache = false;
                if (context != null) {
                    AdsLog.debug("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = context.getSharedPreferences("admob_user_agent", 0);
                } else {
                    AdsLog.debug("Attempting to read user agent from local cache.");
                    sharedPreferences = appContext.getSharedPreferences("admob_user_agent", 0);
                    fromLocalCache = true;
                }
                // An empty or missing stored value falls back to WebSettings.getDefaultUserAgent,
                // and only the local-cache path writes that result back, so a later call with a
                // null argument finds it stored.
                if (TextUtils.isEmpty((CharSequence)(string = sharedPreferences.getString("user_agent", "")))) {
                    AdsLog.debug("Reading user agent from WebSettings");
                    string = WebSettings.getDefaultUserAgent(appContext);
                    if (fromLocalCache) {
                        sharedPreferences.edit().putString("user_agent", string).apply();
                        AdsLog.debug("Persisting user agent.");
                    }
                }
                return string;
            }
            case 0: {
                return queryList();
            }
            case 10: {
                return queryList();
            }
            case 11: 
        }
        // Kind 11 and any kind without a case, such as 12, reach queryList(), which picks its
        // branch by the same kind.
        return queryList();
    }

    /**
     * For the query kinds 0, 10, 11 and 12, this releases the RoomSQLiteQuery in argument and returns
     * without calling super.finalize(). All other kinds only call super.finalize().
     */
    @Override
    public final void finalize() throws Throwable {
        int taskKind = this.kind;
        Object object = this.argument;
        
        // These are the kinds that put a RoomSQLiteQuery in argument; release hands it back to
        // Room, so finalize() relies on queryList() having already closed the cursor built from
        // it.
        switch (taskKind) {
            case 0:
            case 10:
            case 11:
            case 12:
                {
                    ((RoomSQLiteQuery)object).release();
                    return;
                }
            default:
                break;
        }
        super.finalize();
    }
}
