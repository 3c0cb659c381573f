package com.elvalio.boboyks.core.data

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each list of claimed medals into a set and passes it downstream.
 */
class ClaimedMedalsMapCollector<T>(
    private val downstream: FlowCollector<Set<T>>
) : FlowCollector<List<T>> {

    override suspend fun emit(value: List<T>) {
        // Duplicates collapse by equals and hashCode; first-seen order is kept.
        downstream.emit(value.toSet())
    }
}
