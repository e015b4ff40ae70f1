/*
 * Writes the location switch's new value to the settings store when the coroutine runs.
 */
package ui.settings.listeners

import androidx.datastore.preferences.core.booleanPreferencesKey
import com.gulumulu.searchmaster.data.DataStoreRepository
import com.gulumulu.searchmaster.ui.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Stores the location switch (DataStore "location"); SettingsRestoreCoroutine shows it again. */
class LocationSettingCoroutine(
    private val activity: SettingsActivity,
    private val checked: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is dropped, so this builds the same object as the primary
     * constructor.
     */
    constructor(activity: SettingsActivity, checked: Boolean, completion: Continuation<*>?) : this(activity, checked)

    override suspend fun invoke(scope: CoroutineScope) {
        DataStoreRepository.get(activity).set(booleanPreferencesKey(KEY), checked)
    }

    companion object {
        /**
         * Shared with SettingsRestoreCoroutine, which reads the same key with false as its
         * default.
         */
        const val KEY = "location"
    }
}
