package com.gulumulu.searchmaster.data

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The app's one settings store (DataStore "settings"): keys theme (int), launch_count (int),
 * should_show_review (boolean), last_review_requested (long), and whatever else the screens keep.
 * Reached as HomeActivity.dataStore(), BaseFragment.dataStoreRepository and DataStoreRepository.get(context).
 */
class DataStoreRepository private constructor(val context: Context) {
    private val store = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") }

    /** The key's value, or [default] when unset. */
    suspend fun <T> get(key: Preferences.Key<T>, default: T): T = read(key, default).first()

    suspend fun <T> set(key: Preferences.Key<T>, value: T) {
        store.edit { it[key] = value }
    }

    /** The key's value as it changes, [default] while unset. */
    fun <T> read(key: Preferences.Key<T>, default: T): Flow<T> = store.data.map { it[key] ?: default }

    /** Removes every stored setting. */
    suspend fun clear() {
        store.edit { it.clear() }
    }

    companion object {
        @Volatile private var instance: DataStoreRepository? = null

        @JvmStatic
        fun get(context: Context): DataStoreRepository = synchronized(this) {
            val app = context.applicationContext
            // One store per application (a new test application gets its own).
            instance?.takeIf { it.context === app } ?: DataStoreRepository(app).also { instance = it }
        }
    }
}
