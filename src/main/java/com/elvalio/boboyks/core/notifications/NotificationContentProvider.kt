/*
 * Rotates through the notification items of one period, returning each pick with its position so
 * the caller can pass that position back for the next pick.
 */
package com.elvalio.boboyks.core.notifications

import android.content.Context
import com.elvalio.boboyks.core.content.ContentLoader
import com.elvalio.boboyks.core.model.NotificationItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NotificationContentProvider {

    /**
     * Passing -1 makes the first pick index 0.
     */
    suspend fun loadFirst(context: Context, period: String): Pair<NotificationItem, Int>? = pickNext(context, period, -1)

    suspend fun pickNext(context: Context, period: String, index: Int): Pair<NotificationItem, Int>? {
        val options = withContext(Dispatchers.IO) {
            ContentLoader(context).loadNotifications()
        }.filter { it.period == period }
        if (options.isEmpty()) return null
        // Wraps around: with 3 matching items, index 2 gives (2+1)%3 = 0.
        val nextIndex = (index + 1) % options.size
        return Pair(options[nextIndex], nextIndex)
    }
}
