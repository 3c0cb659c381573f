/*
 * Claims an egg's chest reward through the view model, then writes the reward's name into
 * caller-owned Compose state.
 */
package com.elvalio.boboyks.feature.journey

import androidx.compose.runtime.MutableState

import com.elvalio.boboyks.core.domain.ChestPlacement

internal suspend fun claimChestRewardInto(
    model: JourneyViewModel,
    eggId: String,
    chestRewardType: MutableState<String?>,
) {
    val reward: ChestPlacement.ChestReward = model.claimChestReward(eggId)
    chestRewardType.value = reward.name
}
