/*
 * Maps a preferences flow to selected course ids: each collect call wraps its collector in a new
 * SelectedCourseIdCollector.
 */
package com.elvalio.boboyks.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SelectedCourseIdFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    public override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SelectedCourseIdCollector(collector))
    }
}
