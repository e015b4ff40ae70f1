package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.gulumulu.searchmaster.data.model.History;

import java.util.List;

import app.data.dao.MultiTask;

/**
 * The history DAO; DatabaseHelper of kind 8 implements it (insert: adapter, delete: secondAdapter,
 * update: converter, clearAll). Get one with factories.LazyFactory.getHistoryDatabase(context).historyDao().
 */
public interface HistoryStore {
    /** Every entry, newest first, re-read whenever the table changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default LiveData<List<History>> getAll() {
        DatabaseHelper dao = (DatabaseHelper) this;
        return (LiveData) ((RoomDatabase) dao.database).getInvalidationTracker().createLiveData(new String[]{"histories"}, false,
                new MultiTask(10, dao, RoomSQLiteQuery.acquire("SELECT * FROM `histories` ORDER BY `date` DESC", 0)));
    }
}
