package ui.settings.listeners;

import com.gulumulu.searchmaster.data.db.HistoryDatabase;
import com.gulumulu.searchmaster.data.db.SearchEnginesDatabase;
import com.gulumulu.searchmaster.data.db.SpeedDialDatabase;
import com.gulumulu.searchmaster.ui.settings.SettingsActivity;

import ads.AdsSettings;

import async.TaskScope;

import common.KotlinUtils;

import continuations.TaskContinuation;

import core.Empty;

import app.dao.DatabaseHelper;
import dao.SpeedDialDao;

import factories.LazyFactory;

import functions.TwoArgFunction;

import persistence.DatabaseHandle;
import persistence.SharedStatement;

import statements.CompiledStatement;

import tasks.SuspendingTask;

/**
 * Deletes all speed dial, history and search engine rows. The caller runs it on the background
 * dispatcher because the work blocks.
 */
public final class ClearDatabasesCoroutine extends SuspendingTask implements TwoArgFunction {
    public final SettingsActivity settingsActivity;

    public ClearDatabasesCoroutine(SettingsActivity settingsActivity, TaskContinuation completion) {
        super(2, completion);
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final TaskContinuation create(Object create, TaskContinuation completion) {
        return new ClearDatabasesCoroutine(settingsActivity, completion);
    }

    @Override
    public final Object invoke(Object m1, Object m2) {
        // Each invocation builds a fresh instance through create before running.
        return ((ClearDatabasesCoroutine) create((TaskScope) m1, (TaskContinuation) m2)).invokeSuspend(Empty.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        KotlinUtils.throwOnFailure($result);
        SpeedDialDatabase speedDialDatabase =
                LazyFactory.getSpeedDialDatabase(settingsActivity.getApplicationContext());
        HistoryDatabase historyDatabase =
                LazyFactory.getHistoryDatabase(settingsActivity.getApplicationContext());
        SearchEnginesDatabase searchEnginesDatabase =
                AdsSettings.getSearchEnginesDatabase(settingsActivity.getApplicationContext());
        // Runs the speed dial DAO's shared statement inside a transaction
        SpeedDialDao speedDialDao = speedDialDatabase.speedDialDao();
        ((DatabaseHandle) speedDialDao.database).assertNotSuspendingTransaction();
        // The statement is borrowed from a shared holder. The finally block returns it even if the
        // delete throws.
        CompiledStatement statement = ((SharedStatement) speedDialDao.deleteAllStatement).acquire();
        ((DatabaseHandle) speedDialDao.database).beginTransaction();
        // The delete commits only if setTransactionSuccessful is reached. An exception rolls it
        // back.
        try {
            statement.executeUpdateDelete();
            ((DatabaseHandle) speedDialDao.database).setTransactionSuccessful();
        } finally {
            ((DatabaseHandle) speedDialDao.database).endTransaction();
            ((SharedStatement) speedDialDao.deleteAllStatement).release(statement);
        }
        ((DatabaseHelper) historyDatabase.historyDao()).clearAll();
        searchEnginesDatabase.searchEnginesDao().deleteAll();
        return Empty.INSTANCE;
    }
}
