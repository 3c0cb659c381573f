package com.elvalio.boboyks.core.data

import com.elvalio.boboyks.core.database.entity.HeartStateEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the heart state with regeneration applied, built on the stored heart state.
 */
class HeartStateMapFlow(
    private val upstream: Flow<HeartStateEntity?>,
    private val repository: GamificationRepository
) : Flow<HeartStateEntity> {

    /**
     * Refill is computed only when upstream emits, so counts do not advance while upstream stays
     * silent.
     */
    override suspend fun collect(collector: FlowCollector<HeartStateEntity>) {
        upstream.collect(HeartStateMapCollector(collector, repository))
    }
}
