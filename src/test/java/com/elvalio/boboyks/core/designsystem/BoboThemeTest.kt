/*
 * Renders composables under Robolectric with a compose test rule to check the design system. Text
 * inside BoboTheme must use the Nunito family, and the adaptive container must cap content width
 * on an expanded screen. A rule ordered before the compose rule registers the host activity with
 * the shadow package manager, so the compose rule can launch it.
 */
package com.elvalio.boboyks.core.designsystem

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import com.elvalio.boboyks.core.designsystem.layout.AdaptiveContentContainer
import com.elvalio.boboyks.core.designsystem.layout.LocalWindowSize
import com.elvalio.boboyks.core.designsystem.layout.WindowSize
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextLayoutResult
import com.elvalio.boboyks.core.designsystem.theme.BoboTheme
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoboThemeTest {
    // createComposeRule starts a bare ComponentActivity, which the app manifest does not declare
    @get:Rule(order = 0) val declareHost = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }
    @get:Rule(order = 1) val compose = createComposeRule()

    @Test
    fun textInBoboThemeIsDrawnWithNunito() {
        compose.setContent {
            BoboTheme(darkTheme = false) { Text("Merhaba", style = MaterialTheme.typography.titleMedium) }
        }
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the laid-out text, which gives the style
        // actually applied, not just the one requested.
        compose.onNodeWithText("Merhaba").fetchSemanticsNode()
            .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        // single() also fails if the node produced more or fewer than one layout.
        assertEquals(nunitoFontFamily, layouts.single().layoutInput.style.fontFamily)
    }

    @Test
    @Config(qualifiers = "w1000dp-h800dp")
    fun adaptiveContainerCapsItsWidthOnAWideScreen() {
        compose.setContent {
            // WindowSize.EXPANDED is provided directly, so the result does not depend on how this
            // screen would be classified.
            CompositionLocalProvider(LocalWindowSize provides WindowSize.EXPANDED) {
                AdaptiveContentContainer { Box(Modifier.fillMaxWidth().testTag("content")) }
            }
        }
        // 900dp at most, less 40dp of padding on each side
        compose.onNodeWithTag("content").assertWidthIsEqualTo(820.dp)
    }
}
