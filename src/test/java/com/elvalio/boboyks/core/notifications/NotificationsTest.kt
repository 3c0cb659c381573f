/*
 * Tests reminder scheduling and delivery under Robolectric, reading alarms and posted
 * notifications from the AlarmManager and NotificationManager shadows. Broadcasts go to the
 * receivers, and the test polls the main looper until their asynchronous work shows up. The app's
 * shared DataStore is used, so preference writes made here reach the receivers.
 */
package com.elvalio.boboyks.core.notifications

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.core.content.ContentLoader
import com.elvalio.boboyks.core.data.UserPreferencesRepository
import com.elvalio.boboyks.di.boboDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Getters, so each read sees the shadow's current list.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Idles the main looper up to 200 times, 20 ms apart, and stops as soon as done() holds. On
     * timeout it returns quietly, so the assertion after it reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun remindersAreScheduledDailyAndCancelled() {
        NotificationScheduler.scheduleAll(app)
        assertEquals(3, alarms.size)
        // Each of the three alarms repeats daily and is set in the future.
        assertTrue(alarms.all { it.interval == AlarmManager.INTERVAL_DAY && it.triggerAtMs > System.currentTimeMillis() })
        NotificationScheduler.cancelAll(app)
        assertEquals(0, alarms.size)
    }

    @Test
    fun reminderPostsTheTextAfterTheLastShownAndStoresItsIndex() {
        val prefs = UserPreferencesRepository(app.boboDataStore)
        // With the last shown index at 0, the receiver posts the next text, index 1, and stores
        // that index.
        runBlocking { prefs.setLastNotifIndex("evening", 0) }
        val evening = ContentLoader(app).loadNotifications().filter { it.period == "evening" }

        app.sendBroadcast(Intent(app, NotificationReceiver::class.java).putExtra(NotificationScheduler.EXTRA_PERIOD, "evening"))
        waitFor { notifications.isNotEmpty() }

        val extras = notifications.single().extras
        assertEquals(evening[1].title, extras.getString("android.title"))
        assertEquals(evening[1].body, extras.getString("android.text"))
        assertEquals(1, runBlocking { prefs.lastNotifIndexEvening.first() })
    }

    /**
     * Grants the notification permission and stores both flags before the boot broadcast, so the
     * boot receiver reads them as set.
     */
    private fun boot(enabled: Boolean) {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runBlocking {
            app.boboDataStore.edit {
                it[UserPreferencesRepository.Keys.hasAskedNotificationPermission] = true
                it[UserPreferencesRepository.Keys.notificationsEnabled] = enabled
            }
        }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
    }

    @Test
    fun bootSchedulesRemindersWhenEnabled() {
        boot(enabled = true)
        waitFor { alarms.size == 3 }
        assertEquals(3, alarms.size)
    }

    @Test
    fun bootLeavesRemindersOffWhenDisabled() {
        // Alarms are scheduled first, so reaching zero shows that the boot path cancels them when
        // reminders are off.
        NotificationScheduler.scheduleAll(app)
        boot(enabled = false)
        waitFor { alarms.isEmpty() }
        assertEquals(0, alarms.size)
    }
}
