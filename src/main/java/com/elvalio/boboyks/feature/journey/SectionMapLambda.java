/*
 * Turns two captured objects into a one-argument callback that takes a String. Kind 0 treats them
 * as a Function2 and a JourneyNodeUi and calls invokeHandler. Any other kind treats them as a
 * JourneyViewModel and a MutableState and calls a JourneyScreenContent helper. The types are
 * checked only by the casts in invoke.
 */
package com.elvalio.boboyks.feature.journey;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionMapLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Object argument0;
    public final Object argument1;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return JourneyScreenKt$JourneySectionMap$1$1$1$2.invokeHandler((Function2) argument0, (JourneyNodeUi) argument1, (String) obj);
            default:
                return JourneyScreenKt.JourneyScreenContent$lambda$25$lambda$11$lambda$7((JourneyViewModel) argument0, (MutableState) argument1, (String) obj);
        }
    }

    public SectionMapLambda(int i, Object argument0, Object argument1) {
        this.kind = i;
        this.argument0 = argument0;
        this.argument1 = argument1;
    }
}
