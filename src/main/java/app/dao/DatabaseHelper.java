/*
 * Keeps five untyped slots whose meaning depends on which constructor filled them, and kind
 * records the choice. The setups are: a Room DAO for categories with engines or for histories; a
 * builder whose checked slots become event, signal or frame records; a Custom Tabs session client;
 * a LiveData observer that hands each value to an executor; and the success and failure callbacks
 * of a signal generation request. Each method casts the slots to the types its own setup stored,
 * so a method used on a helper built for another setup meets values of the wrong type. The
 * builders throw when a required slot is still null.
 */
package app.dao;

import a4.r_2;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.ci;
import com.google.android.gms.internal.ads.cw0;
import com.google.android.gms.internal.ads.hw0;
import com.google.android.gms.internal.ads.i71;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.uh;
import com.google.android.gms.internal.ads.uu;
import com.google.android.gms.internal.ads.vi0;
import com.google.gson.Gson;
import com.gulumulu.searchmaster.data.model.Category;
import com.gulumulu.searchmaster.data.model.CategoryWithEngines;
import com.gulumulu.searchmaster.data.model.Engine;

import e4.i_2;

import h7.d1_2;
import h7.e1_2;
import h7.f0_2;
import h7.h0_2;
import h7.i1_2;
import h7.j1_2;
import h7.k1_2;
import h7.m0_2;
import h7.q1_2;
import h7.v0_2;

import j.j_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import json.JsonHolder;

import k4.k_2;
import k4.t_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import n.g_2;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import z3.m_2;

public final class DatabaseHelper implements Observer, i71, HistoryStore {

    /**
     * Set by every constructor; clearAll is the only method shown that reads it, to pick a branch.
     */
    public int kind;
    public java.lang.Object database;
    public java.lang.Object adapter;
    public java.lang.Object secondAdapter;
    public java.lang.Object converter;
    public java.lang.Object extra;

    public DatabaseHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Appends to each list in the given map the Engine rows whose categoryId equals that list's
     * key; the caller supplies both the keys and the lists to fill. An empty map returns at once
     * without running SQL, and rows whose category has no entry in the map are skipped.
     */
    public final void loadEnginesByCategory(q.e_2 enginesByCategory) {
        if (enginesByCategory.l() == 0) {
            return;
        } else {
            // Larger key sets are split into batches of 999 keys.
            if (enginesByCategory.l() > 999) {
                q.e_2 batch = new q.e_2(999);
                int size = enginesByCategory.l();
                int i = 0;
                int batchSize = 0;
                while (i < size) {
                    batch.j(enginesByCategory.i(i), (ArrayList) enginesByCategory.m(i));
                    i++;
                    // Example: 2500 keys give recursive calls with 999, 999 and 502 keys, and the
                    // check after the loop sends the last partial batch. 999 keeps each IN list
                    // within the default SQLite limit of 999 bound variables in older SQLite
                    // releases.
                    if (++batchSize == 999) {
                        this.loadEnginesByCategory(batch);
                        batch = new q.e_2(999);
                        batchSize = 0;
                    }
                }

                if (batchSize > 0) {
                    this.loadEnginesByCategory(batch);
                    return;
                } else {
                    return;
                }
            } else {
                StringBuilder sql = vi0.n("SELECT `id`,`categoryId`,`names`,`code` FROM `Engine` WHERE `categoryId` IN (");
                int keyCount = enginesByCategory.l();
                va.f_2.a(keyCount, sql);
                sql.append(")");
                Object query = RoomSQLiteQuery.acquire(sql.toString(), keyCount);
                // SQLite bind positions start at 1, so the key at map position index is bound at
                // index + 1, giving one value per placeholder counted by keyCount.
                int argIndex = 1;
                for (int index = 0; index < enginesByCategory.l(); ++index) {
                    long key = enginesByCategory.i(index);
                    ((RoomSQLiteQuery) query).bindLong(argIndex, key);
                    ++argIndex;
                }

                // The query runs without a cancellation signal. The cursor is closed in finally on
                // every path, including the early return when the categoryId column is absent.
                Cursor cursor = DBUtil.query((RoomDatabase) this.database, (RoomSQLiteQuery) query, false, null);

                try {
                    int categoryIdIndex = CursorUtil.getColumnIndex(cursor, "categoryId");
                    if (categoryIdIndex == -1) {
                        return;
                    }

                    while (cursor.moveToNext()) {
                        long categoryKey = cursor.getLong(categoryIdIndex);
                        // Finds the list for this row's category; a row whose key has no list in
                        // the map is dropped.
                        ArrayList engines = (ArrayList) enginesByCategory.e(categoryKey, null);
                        if (engines != null) {
                            // Columns are read by position, in the order of the SELECT: 0 id, 1
                            // categoryId, 2 names, 3 code.
                            long id = cursor.getLong(0);
                            long categoryId = cursor.getLong(1);
                            String namesColumn;
                            if (cursor.isNull(2)) {
                                namesColumn = null;
                            } else {
                                namesColumn = cursor.getString(2);
                            }

                            String namesJson = namesColumn;
                            d4.n0_2 namesConverter = (d4.n0_2) this.converter;
                            namesConverter.getClass();
                            // A NULL names column throws here, and a stored JSON value of null
                            // fails the checkNotNull below; either one ends the whole load, after
                            // the cursor is closed.
                            Intrinsics.checkNotNullParameter(namesJson, "value");
                            Object parsed = ((Gson) JsonHolder.gson.getValue()).fromJson(namesJson, HashMap.class);
                            Intrinsics.checkNotNull(parsed);
                            HashMap names = (HashMap) parsed;
                            String code;
                            if (cursor.isNull(3)) {
                                code = null;
                            } else {
                                code = cursor.getString(3);
                            }

                            Engine engine = new Engine(id, categoryId, names, code);
                            engines.add(engine);
                        }
                    }
                } finally {
                    cursor.close();
                }
            }

        }
    }

    /**
     * Requires database, adapter, secondAdapter and converter, labelled timestamp, type, app and
     * device in the error; extra is optional. Missing labels are collected in order and reported
     * together: for example, a null database and a null adapter give "Missing required properties:
     * timestamp type".
     */
    public final f0_2 buildEventInfo() {
        String missing = "";
        if (this.database == null) {
            missing = missing + " timestamp";
        }

        if (this.adapter == null) {
            missing = missing.concat(" type");
        }

        if (this.secondAdapter == null) {
            missing = vi0.m(missing, " app");
        }

        if (this.converter == null) {
            missing = vi0.m(missing, " device");
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        } else {
            return new f0_2((Long) this.database, (String) this.adapter, (i1_2) this.secondAdapter, (j1_2) this.converter, (k1_2) this.extra);
        }
    }

    /**
     * Only converter and extra are checked, labelled signal and binaries; database, adapter and
     * secondAdapter may be null and are passed on as they are.
     */
    public final h0_2 buildSignalInfo() {
        String missing = "";
        if (this.converter == null) {
            missing = missing + " signal";
        }

        if (this.extra == null) {
            missing = missing.concat(" binaries");
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        } else {
            return new h0_2((q1_2) this.database, (d1_2) this.adapter, (v0_2) this.secondAdapter, (e1_2) this.converter, (q1_2) this.extra);
        }
    }

    /**
     * secondAdapter is passed on without a check, while the other four slots are labelled pc,
     * symbol, offset and importance. For example, when only database is null the message is
     * "Missing required properties: pc".
     */
    public final m0_2 buildFrameInfo() {
        String missing = "";
        if (this.database == null) {
            missing = missing + " pc";
        }

        if (this.adapter == null) {
            missing = missing.concat(" symbol");
        }

        if (this.converter == null) {
            missing = vi0.m(missing, " offset");
        }

        if (this.extra == null) {
            missing = vi0.m(missing, " importance");
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        } else {
            return new m0_2((Long) this.database, (String) this.adapter, (String) this.secondAdapter, (Long) this.converter, (Integer) this.extra);
        }
    }

    /**
     * Both kinds run the same steps. The endTransaction() call and the return of the statement to extra
     * sit in finally, so both happen even if executeUpdateDelete() throws. setTransactionSuccessful()
     * is reached only when executeUpdateDelete() returns.
     */
    public final void clearAll() {
        // Kind 0 takes the first branch. Every other kind takes the second, including mode 8 from
        // the Room constructor, and the shared statement in extra is the o2.f_2 that constructor
        // stored.
        switch (kind) {
            case 0:
                ((RoomDatabase) this.database).assertNotSuspendingTransaction();
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.extra).acquire();
                ((RoomDatabase) this.database).beginTransaction();

                try {
                    statement.executeUpdateDelete();
                    ((RoomDatabase) this.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) this.database).endTransaction();
                    ((SharedSQLiteStatement) this.extra).release(statement);
                }
                break;
            default:
                ((RoomDatabase) this.database).assertNotSuspendingTransaction();
                SupportSQLiteStatement stmt = ((SharedSQLiteStatement) this.extra).acquire();
                ((RoomDatabase) this.database).beginTransaction();

                try {
                    stmt.executeUpdateDelete();
                    ((RoomDatabase) this.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) this.database).endTransaction();
                    ((SharedSQLiteStatement) this.extra).release(stmt);
                }
        }
    }

    /**
     * Writes each category and then its engines, in two separate transactions per item. A failure
     * while writing engines therefore leaves that category already committed, and the exception
     * stops the remaining items. Engines get their categoryId overwritten on the caller's own
     * Engine objects before they are inserted through secondAdapter. An empty list does nothing.
     */
    public final void insertCategoriesWithEngines(List list) {
        Intrinsics.checkNotNullParameter((Object) list, "list");
        Iterator iterator = list.iterator();

        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;

            // index is counted only so that throwIndexOverflow runs if the int counter wraps
            // negative after Integer.MAX_VALUE items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            CategoryWithEngines categoryWithEngines = (CategoryWithEngines) item;
            Category category = categoryWithEngines.getCategory();
            ((RoomDatabase) this.database).assertNotSuspendingTransaction();
            ((RoomDatabase) this.database).beginTransaction();

            long categoryId;
            try {
                q1.e_2 categoryAdapter = (q1.e_2) this.adapter;
                // The statement from a() goes through d() and Y(), and is handed to c() in finally
                // even when either of them throws; this happens before the transaction ends.
                t1.h_2 statement = categoryAdapter.a();

                try {
                    categoryAdapter.d(statement, category);
                    categoryId = statement.Y();
                } finally {
                    categoryAdapter.c(statement);
                }

                ((RoomDatabase) this.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) this.database).endTransaction();
            }

            // The value from Y() decides what happens to the engines: -1 skips them, and any other
            // value is copied into every engine's categoryId before the engines are written.
            if (categoryId != -1L) {
                Iterator engineIterator = categoryWithEngines.getEngines().iterator();

                while (engineIterator.hasNext()) {
                    Engine engine = (Engine) engineIterator.next();
                    engine.setCategoryId(categoryId);
                }

                List engineList = categoryWithEngines.getEngines();
                ((RoomDatabase) this.database).assertNotSuspendingTransaction();
                ((RoomDatabase) this.database).beginTransaction();

                try {
                    q1.e_2 engineAdapter = (q1.e_2) this.secondAdapter;
                    // One statement serves every engine of this category: it is bound again by d()
                    // and passed to Y() once per engine, then handed to c() in finally.
                    t1.h_2 stmt = engineAdapter.a();

                    try {
                        Iterator engines = engineList.iterator();

                        while (engines.hasNext()) {
                            Object engine = engines.next();

                            engineAdapter.d(stmt, engine);

                            stmt.Y();
                        }
                    } finally {
                        engineAdapter.c(stmt);
                    }

                    ((RoomDatabase) this.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) this.database).endTransaction();
                }
            }
            index = nextIndex;
        }
    }

    /**
     * Sends message, with an optional session id bundle, through the service and callback stored
     * by the kind 1 constructor. The call runs while holding the lock object kept in database, so
     * concurrent senders on one helper take turns. A RemoteException drops the message without any
     * report.
     */
    public final void sendSessionRequest(String message) {
        Bundle bundle = new Bundle();
        PendingIntent sessionId = (PendingIntent) this.extra;
        // The Custom Tabs session id key is added only when extra holds a PendingIntent; the kind
        // 1 constructor leaves extra null, so the bundle stays empty unless extra is set later.
        if (sessionId != null) {
            bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
        }

        Object lock = this.database;

        synchronized (lock) {

            try {
                a.e_2 service = (a.e_2) this.adapter;
                a.b_2 callback = (a.b_2) this.secondAdapter;
                ((a.c_2) service).P(callback, message, bundle);
            } catch (RemoteException e) {
                return;
            }
        }
    }

    /**
     * Mode 8 builds the histories DAO: an o2.b_2 in adapter, the history delete adapter (mode 0)
     * in secondAdapter, the history update adapter (mode 1) in converter and an o2.f_2 in extra.
     * Any other mode builds the category and engine DAO: adapter inserts categories, secondAdapter
     * inserts engines, and converter holds the d4.n0_2 that those insert adapters cast when
     * binding.
     */
    public DatabaseHelper(RoomDatabase db, int mode) {
        switch (mode) {
            case 8:
                kind = mode;
                database = db;
                adapter = new o2.b_2(this, db, 7);
                secondAdapter = new HistoryDeleteUpdateAdapter(db, 0);
                converter = new HistoryDeleteUpdateAdapter(db, 1);
                extra = new o2.f_2(this, db, 1);
                break;
            default:
                kind = mode;
                converter = new d4.n0_2(18);
                database = db;
                adapter = new CategoryEngineInsertAdapter(this, db, 0);
                secondAdapter = new CategoryEngineInsertAdapter(this, db, 1);
                extra = new o2.f_2(this, db, 2);
        }

    }
    /**
     * Stores the five values in slot order without any check, and takes kind exactly as given.
     */
    public DatabaseHelper(Object data, Object adapter, Object secondAdapter, Object converter, Object extra, int kind) {
        this.kind = kind;
        this.database = data;
        this.adapter = adapter;
        this.secondAdapter = secondAdapter;
        this.converter = converter;
        this.extra = extra;
    }

    /**
     * Success path of signal generation. When the flag read for ci.l7 is false, the callback
     * receives "QueryInfo generation has been disabled." and the request info is marked as failed.
     * Otherwise a null result reports success with null values. A non-null result is accepted only
     * if its request JSON parses and carries a non-empty request_id; the bundle is then completed
     * and the callback gets the request string.
     */
    @Override
    public final void j(Object result) {
        t6.a_2 context = (t6.a_2) database;
        t_2 signals = (t_2) result;
        hw0 reporter = k_2.b4(context, (uu) adapter);
        ((k_2) extra).Y.set(true);
        uh generationFlag = ci.l7;
        if (!(Boolean) r_2.d.c.a(generationFlag)) {
            try {
                nu callback = (nu) secondAdapter;
                if (callback != null) {
                    callback.H("QueryInfo generation has been disabled.");
                }
            } catch (RemoteException e) {
                i_2.d("QueryInfo generation has been disabled.".concat(e.toString()));
            }

            // The reporter is used only when bj.e.l() is true and b4 returned one.
            if ((Boolean) bj.e.l() && reporter != null) {
                cw0 requestInfo = (cw0) converter;
                requestInfo.D("QueryInfo generation has been disabled.");
                requestInfo.g(false);
                reporter.a(requestInfo);
                reporter.h();
            }
        }

        else {
            try {
                if (signals == null) {
                    nu callback = (nu) secondAdapter;
                    if (callback != null) {
                        callback.M1((String) null, (String) null, (Bundle) null);
                    }

                    ((cw0) converter).g(true);
                    return;
                }

                String adString;
                JSONObject requestJson;
                try {
                    adString = signals.a;
                    // The string in c wins over b whenever c is non-empty; the same test below
                    // picks the string passed to M1, so the parsed JSON and the forwarded string
                    // are the same one.
                    if (!TextUtils.isEmpty(signals.c)) {
                        requestJson = new JSONObject(signals.c);
                    } else {
                        requestJson = new JSONObject(signals.b);
                    }
                } catch (JSONException e) {
                    i_2.g("Failed to create JSON object from the request string.");
                    nu callback = (nu) secondAdapter;
                    if (callback != null) {
                        callback.H("Internal error for request JSON: " + e.toString());
                    }

                    cw0 requestInfo = (cw0) converter;
                    requestInfo.f(e);
                    requestInfo.g(false);
                    m_2.B.g.i("SignalGeneratorImpl.generateSignals.onSuccess", e);
                    return;
                }

                // optString returns "" when request_id is missing, so a missing id and an empty id
                // are both rejected.
                String requestId = requestJson.optString("request_id", "");
                if (TextUtils.isEmpty(requestId)) {
                    i_2.g("The request ID is empty in request JSON.");
                    nu callback = (nu) secondAdapter;
                    if (callback != null) {
                        callback.H("Internal error: request ID is empty in request JSON.");
                    }

                    cw0 requestInfo = (cw0) converter;
                    requestInfo.D("Request ID empty");
                    requestInfo.g(false);
                    return;
                }

                Bundle extras = signals.f;
                k_2 generator = (k_2) extra;

                // getInt gives -1 when the key is missing or holds -1; only in that case is the
                // value from P written, and any other stored value is left alone.
                if (generator.M && extras != null && extras.getInt(generator.O, -1) == -1) {
                    extras.putInt(((k_2) extra).O, ((k_2) extra).P.get());
                }

                {
                    k_2 userAgentGenerator = (k_2) extra;
                    if (userAgentGenerator.L && extras != null && TextUtils.isEmpty(extras.getString(userAgentGenerator.N))) {
                        // R is computed once through util.x and cached on the generator, so later
                        // requests reuse it. It is written into the bundle only when the string
                        // under N is missing or empty.
                        if (TextUtils.isEmpty(((k_2) extra).R)) {
                            d4.m0_2 util = m_2.B.c;
                            ((k_2) extra).R = util.x(((k_2) extra).y, ((k_2) extra).Q.w);
                        }

                        extras.putString(((k_2) extra).N, ((k_2) extra).R);
                    }
                }

                if ((nu) secondAdapter != null) {
                    if (TextUtils.isEmpty(signals.c)) {
                        ((nu) secondAdapter).M1(adString, signals.b, extras);
                    } else {
                        ((nu) secondAdapter).M1(adString, signals.c, extras);
                    }
                }

                ((cw0) converter).g(true);
            } catch (RemoteException e) {
                cw0 requestInfo = (cw0) converter;
                requestInfo.f(e);
                requestInfo.g(false);
                i_2.e("", e);
                m_2.B.g.i("SignalGeneratorImpl.generateSignals.onSuccess", e);
            } finally {
                // Runs after success, after each early return inside the try and after a
                // RemoteException, so in this branch the reporter gets the request info once per
                // call, whichever path was taken.
                if ((Boolean) bj.e.l() && reporter != null) {
                    reporter.a((cw0) converter);
                    reporter.h();
                }

            }
        }
    }

    /**
     * Kind 4 setup: the generator goes in extra, the context in database, the query in adapter,
     * the callback in secondAdapter and the request info in converter, which is where j and p read
     * them.
     */
    public DatabaseHelper(k_2 generator, t6.a_2 context, uu query, nu callback, cw0 requestInfo) {
        this.kind = 4;
        this.database = context;
        this.adapter = query;
        this.secondAdapter = callback;
        this.converter = requestInfo;
        this.extra = generator;
    }

    /**
     * Does no work on the value here; the value and this helper are wrapped in a j_2 task and
     * passed to j() of the executor stored in adapter.
     */
    @Override
    public final void onChanged(Object value) {
        r2.a_2 executor = (r2.a_2) this.adapter;
        j_2 task = new j_2(10, this, (Object) value);
        ((e.c_2) executor).j(task);
    }

    /**
     * Kind 2 setup: database stays null, and source, handler and liveData are kept in
     * secondAdapter, converter and extra.
     */
    public DatabaseHelper(r2.a_2 executor, Object source, h6.e_2 handler, androidx.lifecycle.MediatorLiveData liveData) {
        this.kind = 2;
        this.adapter = executor;
        this.secondAdapter = source;
        this.converter = handler;
        this.extra = liveData;
        this.database = null;
    }

    /**
     * Failure path of signal generation. The ci.q7 flag chooses between h and i for logging. When
     * bj.e.l() is true and b4 returns a reporter, the reporter gets the error and a failed request
     * info before the callback is told. The callback receives "Internal error. " followed by the
     * message, except for the exact text "Unknown format is no longer supported.", which is passed
     * unchanged; a null message gives "Internal error. null".
     */
    @Override
    public final void p(Throwable error) {
        String message = error.getMessage();
        uh loggingFlag = ci.q7;
        if ((Boolean) r_2.d.c.a(loggingFlag)) {
            m_2.B.g.h("SignalGeneratorImpl.generateSignals", error);
        } else {
            m_2.B.g.i("SignalGeneratorImpl.generateSignals", error);
        }

        t6.a_2 context = (t6.a_2) this.database;
        hw0 reporter = k_2.b4(context, (uu) this.adapter);
        if ((Boolean) bj.e.l() && reporter != null) {
            cw0 requestInfo = (cw0) this.converter;
            requestInfo.f(error);
            requestInfo.g(false);
            reporter.a(requestInfo);
            reporter.h();
        }

        if ((nu) this.secondAdapter == null) {
            return;
        }

        try {
            String errorMessage = message;
            if (!"Unknown format is no longer supported.".equals(message)) {
                errorMessage = "Internal error. " + message;
            }

            ((nu) this.secondAdapter).H(errorMessage);
        } catch (RemoteException e) {
            i_2.e("", e);
        }
    }

    /**
     * Kind 1 setup: database gets a fresh Object that sendSessionRequest locks on, component is
     * kept in converter, and extra starts as null.
     */
    public DatabaseHelper(a.e_2 service, g_2 callback, ComponentName component) {
        this.kind = 1;
        this.database = new Object();
        this.adapter = service;
        this.secondAdapter = callback;
        this.converter = component;
        this.extra = null;
    }

    public DatabaseHelper(f0_2 from) {
        this(from, 0);
    }

    /**
     * Fills the slots from the fields a to e of f0_2, in the same slot order that buildEventInfo
     * passes to the f0_2 constructor.
     */
    public DatabaseHelper(f0_2 from, int mode) {
        this.kind = 5;
        this.database = from.a;
        this.adapter = from.b;
        this.secondAdapter = from.c;
        this.converter = from.d;
        this.extra = from.e;
    }

}
