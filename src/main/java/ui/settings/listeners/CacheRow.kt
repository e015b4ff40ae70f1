package ui.settings.listeners

import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.intPreferencesKey
import app.browser.DialogClickListener
import com.gulumulu.searchmaster.R
import com.gulumulu.searchmaster.data.DataStoreRepository
import com.gulumulu.searchmaster.ui.settings.SettingsActivity
import holders.CursorHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The theme row (SettingsActionListener action 1): reads the stored theme and shows the
 * theme_choices dialog with it checked. A tap stores the index in the holder (DialogClickListener
 * mode 1); OK hands the holder to ThemeChoiceListener, which acts only on a changed choice.
 */
class CacheRow(private val activity: SettingsActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: SettingsActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val current = DataStoreRepository.get(activity).get(intPreferencesKey("theme"), 0)
        val selected = CursorHolder()
        selected.w = current
        AlertDialog.Builder(activity)
            .setTitle(R.string.theme)
            .setSingleChoiceItems(R.array.theme_choices, current, DialogClickListener(1, selected))
            .setPositiveButton(android.R.string.ok, ThemeChoiceListener(selected, current, activity))
            .setNegativeButton(android.R.string.cancel, DialogDismissListener(0))
            .show()
    }
}
