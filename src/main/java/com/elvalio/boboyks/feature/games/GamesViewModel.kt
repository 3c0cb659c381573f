/*
 * Turns the repository's saved game scores and mistake list into one read-only GamesUiState for
 * the games screen, kept up to date for as long as the ViewModel lives.
 */
package com.elvalio.boboyks.feature.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvalio.boboyks.core.data.GameRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class GamesViewModel @Inject constructor(
    private val gameRepository: GameRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(GamesUiState())
    val uiState: StateFlow<GamesUiState> = _uiState.asStateFlow()

    init {
        // Observe saved game scores and rebuild the state on every change
        viewModelScope.launch {
            // combine emits only after both repository flows have emitted once, so until then
            // uiState keeps the default GamesUiState().
            combine(gameRepository.observeAllGameScores(), gameRepository.observeMistakes()) { scores, mistakes ->
                val bestScores = scores.associate { it.gameType to it.bestScore }
                val levels = scores.associate { it.gameType to it.level }
                GamesUiState(bestScores, levels, mistakes.size)
            }.collect { _uiState.value = it }
        }
    }
}
