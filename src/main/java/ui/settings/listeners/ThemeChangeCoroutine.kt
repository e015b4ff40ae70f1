package ui.settings.listeners

import androidx.datastore.preferences.core.intPreferencesKey
import app.tasks.SwitchCallback
import com.gulumulu.searchmaster.data.DataStoreRepository
import com.gulumulu.searchmaster.ui.settings.SettingsActivity
import holders.CursorHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores the chosen theme (DataStore "theme": 0 system default, 1 light, 2 dark) and shows its
 * label. The browser's web view follows the stored key itself (SwitchCallback kind 1).
 */
class ThemeChangeCoroutine(
    private val activity: SettingsActivity,
    private val selected: CursorHolder,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: SettingsActivity, selected: CursorHolder, completion: Continuation<*>?) :
        this(activity, selected)

    override suspend fun invoke(scope: CoroutineScope) {
        val theme = selected.w
        DataStoreRepository.get(activity).set(intPreferencesKey("theme"), theme)
        activity.binding?.let { SwitchCallback(4, it, activity).onValueChanged(theme) }
    }
}
