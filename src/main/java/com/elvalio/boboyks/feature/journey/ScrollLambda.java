/*
 * Holds one untyped target and runs one of three JourneyMapPath helpers chosen by kind. Kinds 0
 * and 1 need the target to be a Function1, and every other kind needs a LazyListState. The cast
 * happens in invoke, so a wrong pairing fails only when the action runs.
 */
package com.elvalio.boboyks.feature.journey;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScrollLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return JourneyScreenKt.JourneyMapPath$lambda$58$lambda$53((Function1) target);
            case 1:
                return JourneyScreenKt.JourneyMapPath$lambda$58$lambda$54((Function1) target);
            default:
                return JourneyScreenKt.JourneyMapPath$lambda$58$lambda$55((LazyListState) target);
        }
    }

    public ScrollLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
