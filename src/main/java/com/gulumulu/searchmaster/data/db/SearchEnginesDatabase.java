package com.gulumulu.searchmaster.data.db;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.gulumulu.searchmaster.data.model.CategoryWithEngines;

import java.util.List;

import app.dao.DatabaseHelper;
import app.data.dao.MultiTask;

/**
 * Room database of the search categories and their engines (tables Category, Engine); deleting a
 * category deletes its engines. factories.LazyFactory builds the one instance.
 */
public abstract class SearchEnginesDatabase extends RoomDatabase {
    public abstract DatabaseHelper searchEnginesDao();

    /** Every category with its engines, re-read whenever either table changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LiveData<List<CategoryWithEngines>> getCategoriesWithEngines() {
        return (LiveData) getInvalidationTracker().createLiveData(new String[]{"Engine", "Category"}, true,
                new MultiTask(11, searchEnginesDao(), RoomSQLiteQuery.acquire("SELECT * FROM `Category`", 0)));
    }
}
