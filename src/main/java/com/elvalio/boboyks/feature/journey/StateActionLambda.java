/*
 * Packs two captured objects into a no-argument action that dispatches on kind to one of five
 * journey screen helpers. Kinds 0 and 1 hold a LazyListState in listState. For kinds 2 to 4 that
 * slot holds a MutableState, and target holds a String, a MutableIntState or a Function0
 * respectively. Both fields are untyped and are cast in invoke.
 */
package com.elvalio.boboyks.feature.journey;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import m3.x;

public final class StateActionLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Object listState;

    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return JourneyScreenKt$JourneyScreen$5$1$2.scrollToTop$lambda$28((LazyListState) this.listState, (x) this.target);
            case 1:
                return JourneyScreenKt.JourneyMapPath$lambda$58$lambda$57((LazyListState) this.listState, (JourneyUiState) this.target);
            case 2:
                return JourneyScreenKt.JourneyStatChip$lambda$1((String) this.target, (MutableState) this.listState);
            case 3:
                return JourneyScreenKt.JourneyMapPath$lambda$58$lambda$53$lambda$52((MutableIntState) this.target, (MutableState) this.listState);
            default:
                return JourneyScreenKt.JourneyCoursePicker$lambda$74$lambda$73((Function0) this.target, (MutableState) this.listState);
        }
    }

    /**
     * Takes target before listState, the reverse of the field order, so callers pass (kind,
     * target, listState).
     */
    public StateActionLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.listState = obj2;
    }

    /**
     * Typed shortcut for kind 1 that pairs the list state with the JourneyUiState the kind 1
     * branch passes to the JourneyMapPath helper.
     */
    public StateActionLambda(LazyListState lazyListState, JourneyUiState journeyUiState) {
        this.kind = 1;
        this.listState = lazyListState;
        this.target = journeyUiState;
    }
}
