/*
 * Hosts the whole Compose UI in one activity. Hilt injects a ReviewManager. onCreate then fixes
 * the orientation from the starting screen width and sets content that wraps BoboApp in the window
 * size and theme, passing it the injected manager.
 */
package com.elvalio.boboyks

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import com.elvalio.boboyks.core.designsystem.layout.LocalWindowSize
import com.elvalio.boboyks.core.designsystem.layout.rememberWindowSize
import com.elvalio.boboyks.core.designsystem.theme.BoboTheme
import com.elvalio.boboyks.core.review.ReviewManager
import com.elvalio.boboyks.navigation.BoboApp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject lateinit var reviewManager: ReviewManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme applies before the window is created.
        setTheme(R.style.Theme_BoboYKS)
        super.onCreate(savedInstanceState)
        // Width is read once at creation: a 411dp phone is locked to portrait, while a screen
        // 600dp or wider leaves orientation to the system.
        val isWide = resources.configuration.screenWidthDp >= 600
        requestedOrientation = if (isWide) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        enableEdgeToEdge()
        setContent {
            // Any composable beneath can read the remembered window size through LocalWindowSize.
            CompositionLocalProvider(LocalWindowSize provides rememberWindowSize()) {
                BoboTheme {
                    BoboApp(reviewManager)
                }
            }
        }
    }
}
