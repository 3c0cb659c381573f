package com.elvalio.boboyks.core.review

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * In-app review through Google Play. Without the Play Store the request fails and nothing is shown.
 */
@Singleton
class ReviewManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val manager by lazy { ReviewManagerFactory.create(context) }

    fun requestReview(activity: Activity) {
        try {
            manager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    manager.launchReviewFlow(activity, task.result)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
