/*
 * Writes the current wall-clock time in milliseconds to the last_review_requested preference,
 * which starts the window between review prompts.
 */
package app.browser

import androidx.datastore.preferences.core.longPreferencesKey
import com.gulumulu.searchmaster.ui.home.HomeActivity

class RecordReviewRequestTime(private val activity: HomeActivity) {
    suspend fun run() {
        val dataStore = activity.dataStore()
        dataStore.set(longPreferencesKey("last_review_requested"), System.currentTimeMillis())
    }
}
