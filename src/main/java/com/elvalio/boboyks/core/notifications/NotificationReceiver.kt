package com.elvalio.boboyks.core.notifications

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.elvalio.boboyks.R
import com.elvalio.boboyks.core.data.UserPreferencesRepository
import com.elvalio.boboyks.di.boboDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Posts the reminder an alarm from [NotificationScheduler] fires for, with the next text of its
 * period after the one shown last.
 */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val period = intent.getStringExtra(NotificationScheduler.EXTRA_PERIOD) ?: return
        val pending = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                val preferences = UserPreferencesRepository(context.boboDataStore)
                val lastIndex = when (period) {
                    "morning" -> preferences.lastNotifIndexMorning
                    "afternoon" -> preferences.lastNotifIndexAfternoon
                    else -> preferences.lastNotifIndexEvening
                }.first()
                val (item, index) = NotificationContentProvider.pickNext(context, period, lastIndex) ?: return@launch
                preferences.setLastNotifIndex(period, index)
                post(context, period.hashCode(), item.title, item.body)
            } finally {
                pending.finish()
            }
        }
    }

    private fun post(context: Context, id: Int, title: String, body: String) {
        val manager = NotificationManagerCompat.from(context)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName("Hatırlatıcılar")
                .build()
        )
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val contentIntent = launch?.let {
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_bobo_default)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        try {
            manager.notify(id, notification)
        } catch (e: SecurityException) {
            // POST_NOTIFICATIONS not granted
        }
    }

    companion object {
        const val CHANNEL_ID = "bobo_reminders"
    }
}
