/*
 * Turns a preferences flow into a Boolean flow: each collect call wraps its collector in a new
 * HasSeenMapTutorialCollector.
 */
package com.elvalio.boboyks.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class HasSeenMapTutorialFlow(private val upstream: Flow<Any?>) : Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HasSeenMapTutorialCollector(collector))
    }
}
