package com.gulumulu.searchmaster.ui.home

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * HomeActivity.reviewManager: the Play review manager, created on first use. Java readers take it
 * as a Lazy (getValue()), Kotlin readers call it as the ReviewManager itself.
 */
class ReviewManagerHolder(context: Context) : Lazy<q6.d_2>, ReviewManager {
    private val created = lazy { q6.d_2(context.applicationContext) }
    private val manager by created

    override val value: q6.d_2 get() = manager

    override fun isInitialized() = created.isInitialized()

    override fun requestReviewFlow(): Task<ReviewInfo> = manager.requestReviewFlow()

    override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> = manager.launchReviewFlow(activity, info)
}
