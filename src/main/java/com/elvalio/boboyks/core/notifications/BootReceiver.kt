/*
 * Re-reads the user's stored notification flags off the main thread whenever one of the handled
 * broadcasts arrives, then asks NotificationScheduler to schedule or cancel everything. The
 * broadcast is held open with goAsync until that work ends, and it is released in a finally block.
 */
package com.elvalio.boboyks.core.notifications

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.elvalio.boboyks.di.boboDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Fires after the device boots, the wall clock is set, or the timezone changes so that the
 * notifications are scheduled again or cancelled according to the user's saved preferences.
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED -> {
                // Lets work continue after onReceive returns; the system treats the broadcast as
                // running until finish is called on this handle.
                val pending = goAsync()
                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                    try {
                        val settings = context.boboDataStore.data.first()
                        // A missing key reads as false, so with no stored flags the receiver
                        // cancels rather than schedules.
                        val asked = settings[booleanPreferencesKey("hasAskedNotificationPermission")] ?: false
                        val enabled = settings[booleanPreferencesKey("notificationsEnabled")] ?: false
                        // All three conditions must hold to schedule; if any one fails, every
                        // notification is cancelled.
                        if (asked && enabled && canPostNotifications(context)) {
                            NotificationScheduler.scheduleAll(context)
                        } else {
                            NotificationScheduler.cancelAll(context)
                        }
                    } finally {
                        // Runs even if reading preferences or scheduling throws, so the pending
                        // broadcast is always released.
                        pending.finish()
                    }
                }
            }
        }
    }

    private fun canPostNotifications(context: Context): Boolean {
        // Before Android 13 posting needs no runtime permission, so the system check is skipped.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
    }
}
