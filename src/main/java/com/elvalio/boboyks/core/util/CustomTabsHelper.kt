/*
 * Opens a URL in a Custom Tab that shows the page title, hides the URL bar on scroll, offers
 * sharing and uses a white toolbar and navigation bar. If that launch throws, it retries with a
 * plain ACTION_VIEW intent, and if that also fails it shows a short toast. Both launch paths add
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because starting an activity from a
 * non-Activity context needs a new task.
 */
package com.elvalio.boboyks.core.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.Toast

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri

object CustomTabsHelper {
    fun openUrl(context: Context, url: String) {
        // The string is parsed once, and the same Uri goes to the fallback.
        val uri = url.toUri()
        try {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setUrlBarHidingEnabled(true)
                .setShareState(CustomTabsIntent.SHARE_STATE_ON)
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(Color.WHITE)
                        .setNavigationBarColor(Color.WHITE)
                        .build()
                )
                .build()

            val intent = customTabsIntent.intent
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.data = uri
            context.startActivity(intent, customTabsIntent.startAnimationBundle)
        } catch (e: ActivityNotFoundException) {
            openWithBrowserFallback(context, uri)
        } catch (e: Exception) {
            e.printStackTrace()
            openWithBrowserFallback(context, uri)
        }
    }

    private fun openWithBrowserFallback(context: Context, uri: Uri) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, uri)
            if (context !is android.app.Activity) {
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(browserIntent)
        } catch (e: Exception) {
            // Any exception from the fallback launch ends here, so the user sees a toast and the
            // exception is not rethrown.
            Toast.makeText(context, "Bağlantı açılamadı.", Toast.LENGTH_SHORT).show()
        }
    }
}
