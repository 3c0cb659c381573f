/*
 * Turns a preferences flow into a Boolean flow: each collect call wraps its collector in a new
 * HasCompletedOnboardingCollector.
 */
package com.elvalio.boboyks.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class HasCompletedOnboardingFlow(private val upstream: Flow<Any?>) : Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HasCompletedOnboardingCollector(collector))
    }
}
