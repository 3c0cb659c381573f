package com.elvalio.boboyks.core.data

import com.elvalio.boboyks.core.database.entity.BadgeCounterEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of badge counters keyed by counter type, built on the stored counter list.
 */
class BadgeCountersMapFlow(
    private val upstream: Flow<List<BadgeCounterEntity>>
) : Flow<Map<String, Int>> {

    /**
     * Each collect subscribes to upstream anew, so every collector gets its own mapping of each
     * list.
     */
    override suspend fun collect(collector: FlowCollector<Map<String, Int>>) {
        upstream.collect(BadgeCountersMapCollector(collector))
    }
}
