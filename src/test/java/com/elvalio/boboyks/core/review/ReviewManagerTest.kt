/*
 * Checks that requesting an in-app review on a Robolectric activity, with no Play Store present,
 * finishes without throwing; the test asserts nothing beyond that.
 */
package com.elvalio.boboyks.core.review

import android.app.Activity
import android.app.Application
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewManagerTest {
    @Test
    fun reviewRequestWithoutPlayStoreEndsQuietly() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ReviewManager(activity.applicationContext).requestReview(activity)
        // Running pending main-looper tasks lets any callback of the request fail the test if it
        // throws.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
