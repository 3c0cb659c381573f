package com.elvalio.boboyks.core.data

import com.elvalio.boboyks.core.database.entity.BadgeEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each list of earned badges into the set of their badge ids and passes it downstream.
 */
class EarnedBadgesMapCollector(
    private val downstream: FlowCollector<Set<String>>
) : FlowCollector<List<BadgeEntity>> {

    override suspend fun emit(value: List<BadgeEntity>) {
        // Rows sharing a badge id become one entry; an empty list yields an empty set.
        downstream.emit(value.map { it.badgeId }.toSet())
    }
}
