/*
 * Decides at startup whether to show the in-app review prompt. It reads three preferences, then
 * starts a background write that raises the launch count and, if no review time exists yet, stamps
 * one. When all the gates pass, it asks the review manager for a flow, launches it and records the
 * prompt through UpdateReviewState.
 */
package app.browser

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.lifecycleScope
import com.gulumulu.searchmaster.ui.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class ReviewPromptFlow(private val activity: HomeActivity) {
    suspend fun run() {
        val dataStore = activity.dataStore()

        var shouldShowReview = dataStore.get(booleanPreferencesKey("should_show_review"), true)
        var launchCount = dataStore.get(intPreferencesKey("launch_count"), 0)
        // -1 means no time was ever recorded; now minus -1 then always exceeds 14 days, so only
        // the flag and the launch count gate the prompt.
        var lastReviewRequestedTimeStamp = dataStore.get(longPreferencesKey("last_review_requested"), -1L)

        activity.lifecycleScope.launch(Dispatchers.Default) {
            IncrementLaunchCount(activity, launchCount).run()
        }

        if( lastReviewRequestedTimeStamp == (-1).toLong()) {
            activity.lifecycleScope.launch(Dispatchers.Default) {
                RecordReviewRequestTime(activity).run()
            }
        }

        // Ask for a review after 15 launches, at most once every 14 days
        if (shouldShowReview
            && launchCount >= 15
            && (System.currentTimeMillis() - lastReviewRequestedTimeStamp > TimeUnit.DAYS.toMillis(14))
        ) {
            val request = activity.reviewManager.requestReviewFlow()
            // The request completes asynchronously, and a failed request changes no state, so a
            // later launch that meets the gates asks again.
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    activity.reviewManager.launchReviewFlow(activity, task.result)
                    activity.lifecycleScope.launch(Dispatchers.Default) {
                        UpdateReviewState(activity, launchCount).run()
                    }
                }
            }
        }
    }
}
