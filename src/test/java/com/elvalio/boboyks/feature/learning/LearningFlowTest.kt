/*
 * Runs LearningFlowScreen over a LearningViewModel built by hand on an in-memory Room database, a
 * DataStore in a temp directory and a fixed clock, so one stop can be played through and reopened.
 * Each viewModel() call makes a new ViewModelStore and view model for the same stop. The shared
 * repositories carry the saved session from one to the next. Tests drive the screen by text and
 * content description or call view model methods directly. Every wait goes through waitFor, which
 * idles the main looper so database and DataStore results reach the state. tearDown clears every
 * store, cancels the shared IO scope and deletes the preferences directory.
 */
package com.elvalio.boboyks.feature.learning

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.core.content.ContentLoader
import com.elvalio.boboyks.core.data.GamificationRepository
import com.elvalio.boboyks.core.data.JourneyRepository
import com.elvalio.boboyks.core.data.UserPreferencesRepository
import com.elvalio.boboyks.core.database.BoboDatabase
import com.elvalio.boboyks.feature.home.deletePrefsDir
import java.io.File
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class LearningFlowTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val compose = createComposeRule()

    // The compose rule hosts its content in a ComponentActivity that the app manifest does not declare.
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)
    /**
     * JUnit makes a new test instance for each test, so each test gets its own empty database,
     * directory and scope.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, BoboDatabase::class.java).build()
    /**
     * The temp file gives a unique name, which delete and mkdirs turn into a directory.
     */
    private val dir = File.createTempFile("prefs", "").apply { delete(); mkdirs() }
    /**
     * A SupervisorJob keeps one failed child from cancelling the rest, including the DataStore
     * that runs in this scope and the view models' work.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * The fixed instant makes the streak day deterministic: the assertion below expects exactly
     * this date.
     */
    private val clock = Clock.fixed(Instant.parse("2026-03-10T09:00:00Z"), ZoneOffset.UTC)
    private val prefs = UserPreferencesRepository(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "bobo_preferences.preferences_pb") },
        clock,
    )
    private val gamification = GamificationRepository(db.gamificationDao(), prefs, clock)
    private val journey = JourneyRepository(ContentLoader(app), db.progressDao(), prefs)

    // Each call stands for opening the stop again: a new view model over the same stored session.
    private val stores = mutableListOf<ViewModelStore>()
    /**
     * The factory's initializer gives the view model a SavedStateHandle holding the route
     * arguments for stop STOP in mode "normal". The store is kept so tearDown can clear it.
     */
    private fun viewModel(): LearningViewModel {
        val store = ViewModelStore().also { stores += it }
        return ViewModelProvider.create(store, viewModelFactory {
            initializer {
                LearningViewModel(
                    app,
                    SavedStateHandle(mapOf("courseId" to COURSE, "sectionId" to SECTION, "stopId" to STOP, "mode" to "normal")),
                    journey, gamification, prefs, scope, clock,
                )
            }
        })[LearningViewModel::class]
    }

    // The in-memory database is left open: queries of just-cleared view models may still be running.
    @After fun tearDown() {
        // Stores are cleared before the scope is cancelled, and the directory is deleted last,
        // after DataStore in that scope has stopped.
        stores.forEach { it.clear() }
        scope.cancel()
        deletePrefsDir(dir)
    }

    // Room and DataStore answer on their own threads; idling the main looper lets those results land.
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) {
        // The condition is checked again after each idle; waitUntil fails after 10 s.
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun clickText(text: String) {
        waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        // onNodeWithText requires a single match, so text clicked this way must appear once on
        // screen.
        compose.onNodeWithText(text).performClick()
    }

    private fun clickIcon(description: String) {
        waitFor { compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(description).performClick()
    }

    /** Reads both notes and moves on to the flashcards. */
    private fun toFlashcards(vm: LearningViewModel) {
        // This stop has two notes; the second nextNote finishes them and leads to the
        // note-to-flashcard step.
        waitFor { vm.uiState.value.notes.size == 2 }
        vm.nextNote()
        vm.nextNote()
        waitFor { vm.uiState.value.step == LearningStep.NOTE_TO_FLASHCARD }
        vm.proceedToFlashcards()
    }

    @Test
    fun jokersMissedCardsRoundAndStreakGoalOnTheWayThroughAStop() {
        runBlocking {
            // One of each joker, each used once below, so the inventory ends with every quantity
            // at zero.
            listOf("joker_5050", "joker_cift_cevap", "joker_bobo").forEach { gamification.addToInventory(it, 1) }
        }
        val vm = viewModel()
        var exited = false
        compose.setContent { LearningFlowScreen(onBack = { exited = true }, model = vm) }
        // Reads the current value on each call, not a snapshot.
        val state = { vm.uiState.value }

        // Notes: two pages, the last one completes the notes lesson.
        waitFor { state().notes.size == 2 }
        clickText("Devam et")
        clickText("Tamamla")
        waitFor { state().step == LearningStep.NOTE_TO_FLASHCARD }
        clickText("Hafıza Kartlarına Geç")

        // Flashcards: one miss, the summary, then a clean round of the missed card.
        clickIcon("Tekrar Göster")
        clickIcon("Aklımda")
        waitFor { state().flashcardRoundCompleted }
        waitFor { compose.onAllNodesWithText("2 karttan 1'ini bildin. Sadece 1 kart kaldı.").fetchSemanticsNodes().isNotEmpty() }
        clickText("Yanlışlarla devam et")
        // The round of missed cards holds only that one card; knowing it leads to the quiz.
        clickIcon("Aklımda")
        waitFor { state().step == LearningStep.FLASHCARD_TO_QUIZ }
        clickText("Kendini Dene'ye Geç")

        // Quiz question 1: 50/50 and Bobo'ya Sor, then a wrong answer.
        waitFor { state().hasJoker5050 && state().hasJokerBoboyaSor && state().hasJokerCiftCevap }
        clickText("50/50")
        // 50/50 leaves two options eliminated.
        waitFor { state().eliminatedIndices.size == 2 }
        clickText("Bobo'ya Sor")
        waitFor { state().boboyaSorPercentages.isNotEmpty() }
        waitFor { compose.onAllNodesWithText("Bobo: %75").fetchSemanticsNodes().isNotEmpty() }
        val q1 = state().quizCurrentRound[0]
        // Picks the first option that is neither correct nor eliminated, so the click lands on a
        // visible wrong answer: with 4 options, correct 2 and eliminated {0, 3}, it is 1.
        val wrong1 = q1.options.indices.first { it != q1.correctIndex && it !in state().eliminatedIndices }
        clickText(q1.options[wrong1])
        waitFor { compose.onAllNodesWithText("Doğru cevap: ${q1.options[q1.correctIndex]}").fetchSemanticsNodes().isNotEmpty() }
        clickText("Devam et")

        // Question 2: Çift Cevap turns the first wrong pick into a second chance.
        clickText("Çift Cevap")
        waitFor { state().jokerCiftCevapActive }
        val q2 = state().quizCurrentRound[1]
        // correctIndex + 1 wrapped by the option count is always wrong; with 4 options and correct
        // 3 it picks 0.
        clickText(q2.options[(q2.correctIndex + 1) % q2.options.size])
        // With Çift Cevap active the first wrong pick gives no feedback, leaving the second try.
        assertEquals(false, state().quizShowAnswerFeedback)
        clickText(q2.options[q2.correctIndex])
        waitFor { compose.onAllNodesWithText("Doğru! 🎉").fetchSemanticsNodes().isNotEmpty() }
        clickText("Devam et")

        // Round summary, then the wrong question alone.
        waitFor { state().quizRoundCompleted }
        clickText("Sadece yanlışlarla devam et")
        // The repeat round holds only question 1, answered right this time.
        clickText(q1.options[q1.correctIndex])
        clickText("Devam et")

        // Completion, then the streak celebration of the new day.
        waitFor { state().isFinished }
        clickText("DEVAM")
        waitFor { state().step == LearningStep.STREAK }
        clickText("7 gün")
        clickText("HEDEFİME BAĞLIYIM")
        waitFor { exited }

        runBlocking {
            assertEquals(
                setOf("$STOP-note", "$STOP-flashcard", "$STOP-quiz"),
                db.progressDao().observeAllCompletedLessons().first().map { it.lessonId }.toSet(),
            )
            // A single streak day, dated by the fixed clock.
            assertEquals(listOf("2026-03-10"), gamification.observeStreakDays().first().map { it.date })
            assertEquals(7, prefs.streakGoal.first())
            assertEquals(28, db.gamificationDao().getHeartState()?.hearts)
            // Checks that each joker added at the start was consumed.
            assertTrue(gamification.observeInventory().first().all { it.quantity == 0 })
        }
        // A finished stop opens again from its notes.
        val again = viewModel()
        // Nothing on screen shows again, so this collector in the test's scope subscribes to its
        // uiState before its value is awaited.
        scope.launch { again.uiState.collect {} }
        waitFor { again.uiState.value.notes.isNotEmpty() }
        assertEquals(LearningStep.NOTE, again.uiState.value.step)
    }

    @Test
    fun leavingMidwayResumesWhereItWasLeft() {
        val first = viewModel()
        // Compose state, so assigning current swaps the model the screen shows.
        var current by mutableStateOf(first)
        compose.setContent { LearningFlowScreen(onBack = {}, model = current) }
        toFlashcards(first)
        // true counts the card as known; a later reopening resumes at index 1.
        first.swipeFlashcard(true)

        val second = viewModel().also { current = it }
        waitFor { second.uiState.value.step == LearningStep.FLASHCARD }
        assertEquals(1, second.uiState.value.flashcardIndex)
        second.swipeFlashcard(true)
        waitFor { second.uiState.value.step == LearningStep.FLASHCARD_TO_QUIZ }
        second.proceedToQuiz()
        val question = second.uiState.value.quizCurrentRound[0]
        // A wrong answer, left without continuing before the stop is reopened.
        second.selectQuizAnswer((question.correctIndex + 1) % question.options.size)

        // The wrong answer still counts after a resume, so no perfect bonus can follow.
        val third = viewModel().also { current = it }
        waitFor { third.uiState.value.step == LearningStep.QUIZ }
        // The wrong count and the wrong question's stable id both survive the reopening.
        assertEquals(1, third.uiState.value.totalWrongQuestionsAcrossRounds)
        assertEquals(setOf(question.getStableId()), third.uiState.value.quizWrongIds)
    }

    @Test
    fun aResumedRoundKeepsItsOrderAndTheCardMissedBeforeLeaving() {
        val first = viewModel()
        var current by mutableStateOf(first)
        compose.setContent { LearningFlowScreen(onBack = {}, model = current) }
        toFlashcards(first)
        // Captured before the miss, to compare each reopened deck against.
        val deck = first.uiState.value.flashcardCurrentRound
        // false counts the first card as missed; the end of the round checks it is the one carried
        // over.
        first.swipeFlashcard(false)

        // Each reopening shows the deck in the order the saved index counts in.
        repeat(8) {
            val again = viewModel().also { current = it }
            waitFor { again.uiState.value.step == LearningStep.FLASHCARD }
            assertEquals(deck, again.uiState.value.flashcardCurrentRound)
        }
        // current is the last reopened model; knowing the second card ends the round with deck[0]
        // as the only miss.
        current.swipeFlashcard(true)
        waitFor { current.uiState.value.flashcardRoundCompleted }
        assertEquals(listOf(deck[0]), current.uiState.value.flashcardWrongThisRound)
        // The step stays on flashcards because a missed card remains to repeat.
        assertEquals(LearningStep.FLASHCARD, current.uiState.value.step)
    }

    /**
     * Ids of the stop every test opens; journey and gamification read them through the
     * SavedStateHandle.
     */
    private companion object {
        const val COURSE = "tyt-felsefe"
        const val SECTION = "tyt-felsefe-b1"
        const val STOP = "tyt-felsefe-b1-d1"
    }
}
