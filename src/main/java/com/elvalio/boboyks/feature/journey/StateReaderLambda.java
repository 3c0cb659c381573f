/*
 * Wraps one MutableState as a no-argument function and, by kind, hands it to one of nine helpers
 * in JourneyScreen, JourneySectionTitle, JourneySectionHeader, JourneyTopicListSheet,
 * JourneyCoursePicker and JourneyScreenContent. Kinds 0 to 7 each have their own branch. Kind 8
 * and every value outside 0 to 7 fall to the default, which calls a JourneyScreenContent helper.
 * Because kind is final, each call on the same instance runs the same helper.
 */
package com.elvalio.boboyks.feature.journey;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateReaderLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final MutableState state;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return JourneyScreenKt$JourneyScreen$5$1$4.clearBlockedEggId$lambda$38$lambda$37$lambda$34$lambda$31$lambda$30(state);
            case 1:
                return JourneyScreenKt.JourneySectionTitle$lambda$2(state);
            case 2:
                return JourneyScreenKt.JourneySectionHeader$lambda$26$lambda$11$lambda$10(state);
            case 3:
                return JourneyScreenKt.JourneyTopicListSheet$lambda$48$lambda$41(state);
            case 4:
                return JourneyScreenKt.JourneyCoursePicker$lambda$74$lambda$70$lambda$66(state);
            case 5:
                return JourneyScreenKt.JourneySectionHeader$lambda$26$lambda$8$lambda$3(state);
            case 6:
                return JourneyScreenKt.JourneyScreenContent$lambda$25$lambda$16(state);
            case 7:
                return JourneyScreenKt.JourneyScreenContent$lambda$27$lambda$20(state);
            default:
                return JourneyScreenKt.JourneyScreenContent$lambda$25$lambda$14(state);
        }
    }

    public StateReaderLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }
}
