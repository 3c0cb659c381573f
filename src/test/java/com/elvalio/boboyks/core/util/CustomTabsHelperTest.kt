/*
 * Checks that CustomTabsHelper.openUrl, called on a Robolectric activity, leaves a started
 * ACTION_VIEW intent whose data is the given URL. The shadow records started activities instead of
 * launching them.
 */
package com.elvalio.boboyks.core.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomTabsHelperTest {
    @Test
    fun openUrlStartsAViewIntentForTheUrl() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        CustomTabsHelper.openUrl(activity, "https://example.com/durum")
        // nextStartedActivity is null when openUrl started nothing, so the asserts below then fail
        // with a NullPointerException.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://example.com/durum"), started.data)
    }
}
