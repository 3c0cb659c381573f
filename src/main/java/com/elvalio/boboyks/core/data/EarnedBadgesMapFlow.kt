package com.elvalio.boboyks.core.data

import com.elvalio.boboyks.core.database.entity.BadgeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of earned badge ids, built on the stored badge list.
 */
class EarnedBadgesMapFlow(
    private val upstream: Flow<List<BadgeEntity>>
) : Flow<Set<String>> {

    /**
     * Each collector triggers its own upstream collection, so this flow behaves as upstream does.
     */
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.collect(EarnedBadgesMapCollector(collector))
    }
}
