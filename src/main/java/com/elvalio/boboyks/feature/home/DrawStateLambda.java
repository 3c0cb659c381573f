/*
 * Wraps a Compose State so it can be passed where a one-argument function over a DrawScope is
 * expected. Variant 0 hands the state and scope to drawProgressRing, and any other value hands
 * them to drawGoalRing.
 */
package com.elvalio.boboyks.feature.home;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class DrawStateLambda implements Function1 {
    public final int variant;
    public final State state;

    public DrawStateLambda(State state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return HomeScreenKt$ContinueLearningCard$1.drawProgressRing(this.state, (DrawScope) obj);
            default:
                return HomeScreenKt$DailyGoalCard$1.drawGoalRing(this.state, (DrawScope) obj);
        }
    }
}
