/*
 * Holds three ints and forwards them, with the Composer and Integer it is invoked with, to
 * JourneyStatChip when kind is 0 or to BoboCompanion otherwise.
 */
package com.elvalio.boboyks.feature.journey;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IndexedComposableLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int kind;
    public final int first;
    public final int second;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return JourneyScreenKt.JourneyStatChip$lambda$3(this.first, this.second, this.changed, composer, intValue);
            default:
                return JourneyScreenKt.BoboCompanion$lambda$34(this.first, this.second, this.changed, composer, intValue);
        }
    }

    /**
     * Kind is the last constructor argument even though it is the first field, and any value other
     * than 0 selects BoboCompanion.
     */
    public IndexedComposableLambda(int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.first = i;
        this.second = i2;
        this.changed = i3;
    }
}
