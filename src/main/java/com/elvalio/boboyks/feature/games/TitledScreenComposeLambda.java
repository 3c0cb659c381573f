/*
 * Captures a title, a long duration and an int index as a Compose lambda. On invoke it passes
 * them, with the Composer and Integer, to the speed reading title label for variant 0 or to the
 * journey title label for any other variant.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

import com.elvalio.boboyks.feature.journey.JourneyScreenKt;

import kotlin.jvm.functions.Function2;

public final class TitledScreenComposeLambda implements Function2 {
    // selects which composable body invoke runs
    public final int variant;
    public final String title;
    public final long duration;
    public final int index;

    /**
     * The leading int becomes index, which invoke passes last, after title and duration.
     */
    public TitledScreenComposeLambda(int i, String str, long duration, int variant) {
        this.variant = variant;
        this.title = str;
        this.duration = duration;
        this.index = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                return SpeedReadingScreenKt.titleLabel(title, duration, index, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return JourneyScreenKt.journeyTitleLabel(title, duration, index, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
