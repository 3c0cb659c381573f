/*
 * Runs under Robolectric to check that the AppResources constants hold the same ids as the
 * generated R class. It also checks that strings and the app theme resolve from the packaged
 * resources, including that the theme's window background is the splash colour.
 */
package com.elvalio.boboyks

import android.util.TypedValue
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {
    private val context: BoboApplication get() = ApplicationProvider.getApplicationContext()

    @Test
    fun generatedIdsEqualTheIdsTheCodeHolds() {
        assertEquals(AppResources.style.Theme_BoboYKS, R.style.Theme_BoboYKS)
        assertEquals(AppResources.drawable.bobo_happy, R.drawable.bobo_happy)
        assertEquals(AppResources.font.nunito_bold, R.font.nunito_bold)
        assertEquals(AppResources.raw.sound_wrong, R.raw.sound_wrong)
        // The startup string id is pinned as a literal, so any shift in resource id assignment
        // fails here.
        assertEquals(2131558402, R.string.androidx_startup)
    }

    @Test
    fun resourcesAndThemeResolveFromTheResourceApk() {
        assertEquals("Bobo YKS", context.getString(R.string.app_name))
        val theme = context.resources.newTheme().apply { applyStyle(R.style.Theme_BoboYKS, true) }
        val value = TypedValue()
        // With resolveRefs set to true, references are followed, so value.data ends up holding the
        // final colour int that is compared with bobo_splash_bg.
        assertTrue(theme.resolveAttribute(android.R.attr.windowBackground, value, true))
        assertEquals(context.getColor(R.color.bobo_splash_bg), value.data)
    }
}
