/*
 * Runs the whole app from MainActivity after a fresh install with onboarding completed, through
 * the AppStartTest companion helpers that settle and click by text. It plays a subtraction round
 * from the Games tab to its result, then reads the stored score and XP through a second Room
 * connection. key() walks the Compose semantics tree found in the window's views, because a text
 * lookup alone could hit the answer box.
 */
package com.elvalio.boboyks.feature.games

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.AppStartTest.Companion.click
import com.elvalio.boboyks.AppStartTest.Companion.freshInstall
import com.elvalio.boboyks.AppStartTest.Companion.launch
import com.elvalio.boboyks.AppStartTest.Companion.settle
import com.elvalio.boboyks.AppStartTest.Companion.texts
import com.elvalio.boboyks.BoboApplication
import com.elvalio.boboyks.MainActivity
import com.elvalio.boboyks.core.data.GameRepository
import com.elvalio.boboyks.core.database.BoboDatabase
import androidx.room.Room
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The games from the app's start: Games tab, a subtraction round to its result, the hub after it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GamesStartTest {
    private val app: BoboApplication get() = ApplicationProvider.getApplicationContext()

    @Before
    fun fresh() {
        // Onboarding is completed before launch, so the first screen already offers the Oyunlar
        // tab the test waits for.
        freshInstall()
        runBlocking { app.preferencesRepository.completeOnboarding(OnboardingProfile(name = "Ada")) }
    }

    /** Presses a keypad key: the last node showing [key] (the answer box above may show the same digit). */
    private fun key(activity: MainActivity, key: String) {
        // Depth-first search of the view tree for the first view that is a RootForTest, whose
        // semanticsOwner gives the unmerged tree.
        fun root(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        var n: SemanticsNode? = all.last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == key } }
        // The matched text node may not be clickable itself, so parents are climbed to the one
        // holding OnClick. The !! below fails if none does.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        // With steps = 1 and a condition that never holds, settle gives the click exactly one
        // step.
        settle(activity, steps = 1) { false }
    }

    @Test
    fun subtractionFromTheGamesTabStoresItsScoreAndXpAndTheHubShowsIt() {
        // The app's database file (AppModule's name), read through a second connection.
        val db = Room.databaseBuilder(app, BoboDatabase::class.java, "bobo_database").build()
        val games = GameRepository(db.gameScoreDao())
        val activity = launch()
        settle(activity) { "Oyunlar" in it }
        click(activity, "Oyunlar")
        settle(activity) { "Yanlışlarım Testi" in it }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Harika, hiç hatan yok! 🎉", "Yazım\nAvcısı", "Bakkal\nHesabı", "Çıkarma")))

        click(activity, "Çıkarma")
        settle(activity) { "Başla →" in it }
        click(activity, "Başla →")
        val question = Regex("(\\d+) − (\\d+)")
        // Each round waits for a counter ending in " i+1/7", for example " 3/7" when i = 2, and
        // for a question line matching the regex.
        repeat(7) { i ->
            settle(activity) { t -> t.any { it.endsWith(" ${i + 1}/7") } && t.any { question.matches(it) } }
            val (a, b) = question.matchEntire(texts(activity).first { question.matches(it) })!!.destructured
            // For example, 47 − 19 gives 28, and the seventh round types 29 instead.
            val answer = a.toInt() - b.toInt()
            // six right answers, the last one wrong
            (if (i < 6) answer else answer + 1).toString().forEach { key(activity, it.toString()) }
            key(activity, "✓")
            if (i < 6) {
                assertTrue(texts(activity).toString(), "Doğru!" in texts(activity))
            } else {
                // The wrong seventh answer shows the worked line and waits for Devam et instead of
                // moving on.
                settle(activity) { "$a − $b = $answer" in it }
                click(activity, "Devam et")
            }
        }
        settle(activity) { "Tamamlandı! 🎉" in it }
        // Six right out of seven earns 30 XP and promotes to league 2.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("6/7 doğru   ·   +30 XP", "Sonraki lig: 2")))
        val xp = { runBlocking { db.gamificationDao().getTotalXp() } }
        // Score and XP are written after the result screen appears, so both are polled before
        // being read.
        settle(activity) { xp() == 30 && runBlocking { games.getGameScore("subtraction") } != null }
        val best = runBlocking { games.getGameScore("subtraction") }!!
        assertEquals(2, best.level)
        assertEquals(30, xp())

        click(activity, "Oyunlara dön")
        // The hub card shows the stored best score and the level 2 the round reached.
        settle(activity) { "🏆 ${best.bestScore}  ·  Sv. 2" in it }
        assertTrue(texts(activity).toString(), "🏆 ${best.bestScore}  ·  Sv. 2" in texts(activity))
        db.close()
    }
}
