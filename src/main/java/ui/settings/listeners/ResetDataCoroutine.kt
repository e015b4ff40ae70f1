package ui.settings.listeners

import com.gulumulu.searchmaster.data.DataStoreRepository
import com.gulumulu.searchmaster.ui.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** "Clear all data": removes every stored setting (theme, location, launch count, review state). */
class ResetDataCoroutine(private val activity: SettingsActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: SettingsActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        DataStoreRepository.get(activity).clear()
    }
}
