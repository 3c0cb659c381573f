package com.elvalio.boboyks.core.data

import com.elvalio.boboyks.core.database.entity.HeartStateEntity
import com.elvalio.boboyks.core.domain.HeartManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies the heart refill to each stored heart state (or a fresh one when none is stored)
 * and passes the result downstream.
 */
class HeartStateMapCollector(
    private val downstream: FlowCollector<HeartStateEntity>,
    private val repository: GamificationRepository
) : FlowCollector<HeartStateEntity?> {

    override suspend fun emit(value: HeartStateEntity?) {
        // With no stored row, start from 30 hearts stamped with the current clock time.
        val base = value ?: HeartStateEntity(hearts = HeartManager.MAX_HEARTS, lastRefillTime = repository.clock.millis())
        val (hearts, lastRefillTime) = HeartManager.calculateRefill(base.hearts, base.lastRefillTime, repository.clock)
        // copy keeps the other fields; refilled values are only emitted here, never written back.
        downstream.emit(base.copy(hearts = hearts, lastRefillTime = lastRefillTime))
    }
}
