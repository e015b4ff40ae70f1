/*
 * Coroutine body that empties the speed dial, history and search engine tables;
 * SettingsActionListener launches it on the IO dispatcher when all data is cleared. invoke builds
 * a fresh instance through create and runs invokeSuspend with Unit, which fetches the three
 * databases from the application context and clears them one after another. The body has no
 * suspension points, so it runs to the end in one step.
 */
package ui.settings.listeners;

import com.gulumulu.searchmaster.data.db.HistoryDatabase;
import com.gulumulu.searchmaster.data.db.SearchEnginesDatabase;
import com.gulumulu.searchmaster.data.db.SpeedDialDatabase;
import com.gulumulu.searchmaster.ui.settings.SettingsActivity;

import ads.AdsSettings;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.dao.DatabaseHelper;
import app.dao.FragmentAnimationHelper;

import factories.LazyFactory;

import kotlin.jvm.functions.Function2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearDatabasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsActivity settingsActivity;

    public ClearDatabasesCoroutine(SettingsActivity settingsActivity, Continuation completion) {
        super(2, completion);
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final Continuation create(Object create, Continuation completion) {
        return new ClearDatabasesCoroutine(settingsActivity, completion);
    }

    @Override
    public final Object invoke(Object m1, Object m2) {
        return ((ClearDatabasesCoroutine) create((CoroutineScope) m1, (Continuation) m2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure carried by $result before any table is touched.
        ResultKt.throwOnFailure($result);
        SpeedDialDatabase speedDialDatabase =
                LazyFactory.getSpeedDialDatabase(settingsActivity.getApplicationContext());
        HistoryDatabase historyDatabase =
                LazyFactory.getHistoryDatabase(settingsActivity.getApplicationContext());
        SearchEnginesDatabase searchEnginesDatabase =
                AdsSettings.getSearchEnginesDatabase(settingsActivity.getApplicationContext());
        // Runs the speed dial DAO's shared statement inside a transaction
        FragmentAnimationHelper speedDialDao = speedDialDatabase.speedDialDao();
        ((RoomDatabase) speedDialDao.view).assertNotSuspendingTransaction();
        // The acquired statement must be handed back through release, which the finally block does
        // even when the delete throws.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) speedDialDao.info).acquire();
        ((RoomDatabase) speedDialDao.view).beginTransaction();
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) speedDialDao.view).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) speedDialDao.view).endTransaction();
            ((SharedSQLiteStatement) speedDialDao.info).release(statement);
        }
        ((DatabaseHelper) historyDatabase.historyDao()).clearAll();
        // The history and search engine clears run outside the speed dial transaction, so a
        // failure here leaves the speed dial table already emptied.
        searchEnginesDatabase.searchEnginesDao().clearAll();
        return Unit.INSTANCE;
    }
}
