/*
 * Replaces only the current step index on a learning UI state by copying it; the index is not
 * range-checked here.
 */
package com.elvalio.boboyks.feature.learning

fun LearningUiState.withStepIndex(index: Int): LearningUiState = copy(currentStepIndex = index)
