/*
 * Records that a review prompt was shown: it turns off further prompts, writes the launch count
 * plus one and stamps the current time.
 */
package app.browser

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.gulumulu.searchmaster.ui.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UpdateReviewState(private val activity: HomeActivity, private val launchCount:Int) : suspend (CoroutineScope) -> Unit {
    /** The form ReviewRequestListener launches as a coroutine body. */
    constructor(activity: HomeActivity, launchCount: Int, completion: Continuation<*>?) : this(activity, launchCount)

    /**
     * This lets the object run as a coroutine body passed to launch; the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val dataStore = activity.dataStore()
        dataStore.set(booleanPreferencesKey("should_show_review"), false)
        // This writes the same value IncrementLaunchCount writes from the same read, so a count of
        // 15 becomes 16, not 17.
        dataStore.set(intPreferencesKey("launch_count"), launchCount + 1)
        dataStore.set(longPreferencesKey("last_review_requested"), System.currentTimeMillis())
    }
}
