package com.gulumulu.searchmaster.data.db;

import androidx.lifecycle.LiveData;

import com.gulumulu.searchmaster.data.model.CategoryWithEngines;

import java.util.List;

import app.dao.DatabaseHelper;
import app.data.dao.MultiTask;

/**
 * Room database of the search categories and their engines (tables Category, Engine); deleting a
 * category deletes its engines. factories.LazyFactory builds the one instance.
 */
public abstract class SearchEnginesDatabase extends q1.d0_2 {
    public abstract DatabaseHelper searchEnginesDao();

    /** Every category with its engines, re-read whenever either table changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LiveData<List<CategoryWithEngines>> getCategoriesWithEngines() {
        return (LiveData) e.b(new String[]{"Engine", "Category"}, true,
                new MultiTask(11, searchEnginesDao(), q1.g0_2.f("SELECT * FROM `Category`", 0)));
    }
}
