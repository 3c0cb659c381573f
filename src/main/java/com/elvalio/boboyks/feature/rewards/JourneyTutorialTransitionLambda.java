package com.elvalio.boboyks.feature.rewards;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.AnimatedContentTransitionScope;

/**
 * Lambda that passes an AnimatedContentTransitionScope to the journey tutorial
 * overlay's content transition.
 */
public final class JourneyTutorialTransitionLambda implements Function1 {
    @Override
    public final Object invoke(Object arg0) {
        // Captures no state, so every instance behaves the same. A non-scope argument throws
        // ClassCastException.
        return JourneyTutorialOverlayKt$JourneyTutorialOverlay$6.contentTransform((AnimatedContentTransitionScope) arg0);
    }
}
