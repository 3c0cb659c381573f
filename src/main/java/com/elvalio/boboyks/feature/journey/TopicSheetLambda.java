/*
 * Two-argument function of an Integer index and a JourneySectionUi. Kind 0 calls sectionKey and
 * any other kind calls a JourneyTopicListSheet helper. It captures nothing besides kind, so one
 * instance per kind can be reused.
 */
package com.elvalio.boboyks.feature.journey;

import kotlin.jvm.functions.Function2;

public final class TopicSheetLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return JourneyScreenKt$JourneyTopicListSheet$1.sectionKey(((Integer) obj).intValue(), (JourneySectionUi) obj2);
            default:
                return JourneyScreenKt.JourneyTopicListSheet$lambda$48$lambda$47$lambda$46(((Integer) obj).intValue(), (JourneySectionUi) obj2);
        }
    }

    public TopicSheetLambda(int i) {
        this.kind = i;
    }
}
