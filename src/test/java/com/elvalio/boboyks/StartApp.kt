package com.elvalio.boboyks

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command: BoboApplication from the manifest, then MainActivity, as the launcher starts them.
 * Prints the texts of the screen the splash leads to and saves it as target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val activity = AppStartTest.launch()
        AppStartTest.settle(activity) { it.isNotEmpty() && "BOBO" !in it }
        AppStartTest.settle(activity, steps = 10) { false }
        val texts = AppStartTest.texts(activity)
        println("Screen texts:\n" + texts.joinToString("\n") { "  $it" })
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot.dir") ?: "target/screenshots", "start.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
        assertTrue(texts.isNotEmpty())
    }
}
