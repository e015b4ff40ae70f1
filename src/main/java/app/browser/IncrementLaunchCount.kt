/*
 * Stores the launch count plus one under the launch_count preference, using a count the caller has
 * already read.
 */
package app.browser

import androidx.datastore.preferences.core.intPreferencesKey
import com.gulumulu.searchmaster.ui.home.HomeActivity

class IncrementLaunchCount(private val activity: HomeActivity, private val launchCount: Int) {
    suspend fun run() {
        val dataStore = activity.dataStore()
        dataStore.set(intPreferencesKey("launch_count"), launchCount + 1)
    }
}
