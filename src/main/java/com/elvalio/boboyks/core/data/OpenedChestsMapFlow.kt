package com.elvalio.boboyks.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of opened chests as a set, built on the stored chest list.
 */
class OpenedChestsMapFlow<T>(
    private val upstream: Flow<List<T>>
) : Flow<Set<T>> {

    /**
     * Every collect starts a fresh upstream collection; nothing is cached or shared between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<Set<T>>) {
        upstream.collect(OpenedChestsMapCollector(collector))
    }
}
