/*
 * Watches the repository's earned badges and turns newly earned ones into celebrations shown one
 * at a time. Each emission is compared with the ids seen in the previous one. A new badge goes
 * straight into uiState when nothing is showing; otherwise it waits in a first-in, first-out
 * queue. The UI calls dismissCurrentBadge to advance, which takes the next queued badge and plays
 * the badge sound.
 */
package com.elvalio.boboyks.feature.rewards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvalio.boboyks.core.data.GamificationRepository
import com.elvalio.boboyks.core.sound.SoundManager
import com.elvalio.boboyks.feature.profile.badges.BadgeDefinition
import com.elvalio.boboyks.feature.profile.badges.badgeDefinitionOrFallback
import com.elvalio.boboyks.feature.profile.badges.orderedEarnedBadgeIds
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BadgeCelebrationViewModel @Inject constructor(
    gamificationRepository: GamificationRepository,
    private val soundManager: SoundManager,
) : ViewModel() {

    private val _uiState = MutableStateFlow(BadgeCelebrationUiState())
    val uiState: StateFlow<BadgeCelebrationUiState> = _uiState.asStateFlow()

    /**
     * Badges waiting behind the one on screen, in arrival order.
     */
    private val pendingBadges = ArrayDeque<BadgeDefinition>()
    /**
     * Stays null until the first emission; afterwards it holds every id from the latest emission.
     */
    private var seenBadgeIds: Set<String>? = null

    init {
        viewModelScope.launch {
            gamificationRepository.observeEarnedBadges().collect { earnedEntries ->
                val earnedBadgeIds = orderedEarnedBadgeIds(earnedEntries)
                val previousSeenIds = seenBadgeIds
                // The first emission only records badges that were already earned, without celebrating them.
                if (previousSeenIds == null) {
                    seenBadgeIds = earnedBadgeIds.toSet()
                    return@collect
                }

                // For example, seen {a, b} and earned [a, b, c, d] yields [c, d], which are
                // celebrated in that order.
                val newBadgeIds = earnedBadgeIds.filterNot(previousSeenIds::contains)
                seenBadgeIds = earnedBadgeIds.toSet()

                if (newBadgeIds.isEmpty()) return@collect
                newBadgeIds.map(::badgeDefinitionOrFallback).forEach(::enqueueBadge)
            }
        }
    }

    fun dismissCurrentBadge() {
        // When the queue is empty this clears currentBadge, so the sound only plays when there is
        // a real next badge.
        val nextBadge = pendingBadges.removeFirstOrNull()
        _uiState.value = BadgeCelebrationUiState(currentBadge = nextBadge)
        if (nextBadge != null) {
            soundManager.playBadge()
        }
    }

    private fun enqueueBadge(badge: BadgeDefinition) {
        if (_uiState.value.currentBadge == null) {
            _uiState.value = BadgeCelebrationUiState(currentBadge = badge)
            soundManager.playBadge()
        } else {
            pendingBadges.addLast(badge)
        }
    }
}
