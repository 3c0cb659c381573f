package com.elvalio.boboyks.core.notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.Calendar

/**
 * Daily reminders at the times the notification prompt shows: 08:30, 17:00 and 21:00.
 */
object NotificationScheduler {
    const val EXTRA_PERIOD = "period"

    private val times = listOf("morning" to (8 to 30), "afternoon" to (17 to 0), "evening" to (21 to 0))

    fun scheduleAll(context: Context) {
        val alarmManager = context.getSystemService(AlarmManager::class.java) ?: return
        times.forEachIndexed { index, (period, time) ->
            val next = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, time.first)
                set(Calendar.MINUTE, time.second)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_YEAR, 1)
            }
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                next.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                pendingIntent(context, index, period),
            )
        }
    }

    fun cancelAll(context: Context) {
        val alarmManager = context.getSystemService(AlarmManager::class.java) ?: return
        times.forEachIndexed { index, (period, _) ->
            alarmManager.cancel(pendingIntent(context, index, period))
        }
    }

    private fun pendingIntent(context: Context, requestCode: Int, period: String): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            requestCode,
            Intent(context, NotificationReceiver::class.java).putExtra(EXTRA_PERIOD, period),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
}
