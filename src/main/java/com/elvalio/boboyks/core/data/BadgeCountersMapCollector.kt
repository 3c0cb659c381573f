package com.elvalio.boboyks.core.data

import com.elvalio.boboyks.core.database.entity.BadgeCounterEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each list of badge counters into a counter type to count map and passes it downstream.
 */
class BadgeCountersMapCollector(
    private val downstream: FlowCollector<Map<String, Int>>
) : FlowCollector<List<BadgeCounterEntity>> {

    override suspend fun emit(value: List<BadgeCounterEntity>) {
        // When two entries share a counter type, the later one wins; an empty list emits an empty
        // map.
        downstream.emit(value.associateBy({ it.counterType }, { it.count }))
    }
}
