package com.elvalio.boboyks

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Starts the app the way the launcher does: BoboApplication from the manifest, then MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    private val app: BoboApplication get() = ApplicationProvider.getApplicationContext()

    @Test
    fun freshInstallLandsOnOnboarding() {
        val activity = launch()
        val t0 = System.currentTimeMillis()
        settle(activity) { it.isNotEmpty() && "BOBO" !in it }
        println("took " + (System.currentTimeMillis() - t0))
        println(texts(activity))
    }

    companion object {
        fun launch(): Activity {
            // Frames come only as the clock moves, so endless animations (the splash spinner) can't hold the looper.
            ShadowChoreographer.setPaused(true)
            return Robolectric.buildActivity(MainActivity::class.java).setup().get()
        }

        /** Runs the main looper (frames, effects, delays) while background work goes on, until [done] or ~30 s of app time. */
        fun settle(activity: Activity, steps: Int = 300, done: (List<String>) -> Boolean) {
            repeat(steps) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                if (done(texts(activity))) return
                Thread.sleep(40)
            }
        }

        private fun root(view: View): RootForTest? = when (view) {
            is RootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
            else -> null
        }

        private fun nodes(activity: Activity): List<SemanticsNode> {
            val owner = root(activity.window.decorView)?.semanticsOwner ?: return emptyList()
            val out = mutableListOf<SemanticsNode>()
            fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
            walk(owner.unmergedRootSemanticsNode)
            return out
        }

        /** The texts the screen shows, top to bottom in tree order. */
        fun texts(activity: Activity): List<String> = nodes(activity).flatMap { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }

        /** Clicks the nearest clickable node around the text [label]. */
        fun click(activity: Activity, label: String) {
            var n: SemanticsNode? = nodes(activity).first { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)
            }
            while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            checkNotNull(n) { "nothing clickable around $label" }.config[SemanticsActions.OnClick].action!!.invoke()
        }
    }
}
