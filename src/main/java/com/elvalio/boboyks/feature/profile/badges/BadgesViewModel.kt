/*
 * Builds the badges screen state by combining four repository streams: earned badges, counters,
 * inventory and streak days. Each emission rebuilds every category section from the static badge
 * definitions, marks earned badges by id, and attaches a progress number taken from a counter or
 * the current streak. The work runs on the IO dispatcher and is exposed as a StateFlow tied to the
 * view model's scope.
 */
package com.elvalio.boboyks.feature.profile.badges

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvalio.boboyks.core.data.GamificationRepository
import com.elvalio.boboyks.core.database.entity.InventoryEntity
import com.elvalio.boboyks.core.database.entity.StreakDayEntity
import com.elvalio.boboyks.core.domain.StreakCalculator

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class BadgesViewModel @Inject constructor(
    gamificationRepository: GamificationRepository,
) : ViewModel() {

    /**
     * combine emits only after each of the four flows has produced a value, so collectors see the
     * empty BadgesUiState() until then; WhileSubscribed(5_000) keeps the upstream running five
     * seconds after the last collector leaves, so a brief gap in collection does not restart it.
     */
    val uiState =
        combine(
            gamificationRepository.observeEarnedBadges(),
            gamificationRepository.observeBadgeCounters(),
            gamificationRepository.observeInventory(),
            gamificationRepository.observeStreakDays(),
        ) { earned, counters, items, days ->
            val earnedIds = orderedEarnedBadgeIds(earned)
            val progress = buildProgressMap(counters, items, days)
            // One section per BadgeCategory entry in enum order, even a category no definition
            // uses, which gets an empty list and a count of 0; badges keep their BadgeDefinitions
            // order.
            val categories =
                BadgeCategory.entries.map { category ->
                    val categoryItems =
                        BadgeDefinitions
                            .filter { it.category == category }
                            .map { badge ->
                                BadgeItemState(
                                    definition = badge,
                                    isEarned = badge.id in earnedIds,
                                    progressValue = progress[badge.id] ?: 0,
                                )
                            }
                    BadgeCategorySectionState(
                        category = category,
                        badges = categoryItems,
                        earnedCount = categoryItems.count { it.isEarned },
                    )
                }
            BadgesUiState(
                categories = categories,
                earnedCount = earnedIds.size,
                totalBadges = BadgeDefinitions.size,
            )
        }.flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), BadgesUiState())

    /**
     * Maps badge ids to a progress number; any badge id absent here shows 0 in the UI. Several
     * badges share one source: a quizCount of 12 gives 12 to quiz_5, quiz_25, quiz_50 and quiz_100
     * alike.
     */
    private fun buildProgressMap(
        counters: Map<String, Int>,
        items: List<InventoryEntity>,
        days: List<StreakDayEntity>,
    ): Map<String, Int> {
        val activeDates = days.map { it.date }.toSet()
        // The fallback runs only when the count anchored at today is 0; any positive value from
        // today is kept as is.
        val today = LocalDate.now()
        // A streak that ended yesterday still counts while today has no activity yet.
        val streak =
            StreakCalculator.calculateStreak(activeDates, today)
                .takeIf { it > 0 } ?: StreakCalculator.calculateStreak(activeDates, today.minusDays(1))
        // A counter key missing from the map yields 0 rather than dropping the badge entry.
        return mapOf(
            "streak_3" to streak,
            "streak_7" to streak,
            "streak_14" to streak,
            "streak_30" to streak,
            "streak_50" to streak,
            "stop_10" to (counters["stopCount"] ?: 0),
            "stop_50" to (counters["stopCount"] ?: 0),
            "flashcard_first" to (counters["flashcardCount"] ?: 0),
            "quiz_5" to (counters["quizCount"] ?: 0),
            "quiz_25" to (counters["quizCount"] ?: 0),
            "quiz_50" to (counters["quizCount"] ?: 0),
            "quiz_100" to (counters["quizCount"] ?: 0),
            "perfect_5" to (counters["perfectQuizCount"] ?: 0),
            "spelling_50" to (counters["spellingWordCount"] ?: 0),
            "joker_5" to (counters["jokerCount"] ?: 0),
        )
    }
}
