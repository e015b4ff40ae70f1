package ui.settings.listeners

import android.widget.Switch
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import app.tasks.SwitchCallback
import com.gulumulu.searchmaster.Application
import com.gulumulu.searchmaster.data.DataStoreRepository
import com.gulumulu.searchmaster.ui.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Opening Settings: shows the stored location switch, the ad blocker's state (SwitchCheckCoroutine)
 * and the theme label, and only then attaches the switch listeners, so restoring a switch neither
 * stores it again nor starts an ad.
 */
class SettingsRestoreCoroutine(private val activity: SettingsActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: SettingsActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val store = DataStoreRepository.get(activity)
        val location = store.get(booleanPreferencesKey(LocationSettingCoroutine.KEY), false)
        val theme = store.get(intPreferencesKey("theme"), 0)
        val binding = activity.binding ?: return
        (binding.g as Switch).isChecked = location
        val adBlock = Application.adBlockerState?.value ?: false
        @Suppress("UNCHECKED_CAST")
        val check = SwitchCheckCoroutine(binding, adBlock, null) as suspend CoroutineScope.() -> Unit
        scope.launch(block = check).join()
        SwitchCallback(4, binding, activity).onValueChanged(theme)
        (binding.g as Switch).setOnCheckedChangeListener(SettingsSwitchListener(activity, 0))
        (binding.f as Switch).setOnCheckedChangeListener(SettingsSwitchListener(activity, 1))
    }
}
