/*
 * Captures a callback and an index so that a no-argument invoke can pass both to one of six
 * helpers. Variants 0 to 2 go to PriceCalcScreenKt helpers, 3 to QuizScreenKt.invokeIndexCallback,
 * 4 to ProfileScreenKt.SoundSettingsSwitch, and any other value to
 * ProfileScreenKt.SoundSettingsToggle.
 */
package com.elvalio.boboyks.feature.games;

import com.elvalio.boboyks.feature.learning.QuizScreenKt;
import com.elvalio.boboyks.feature.profile.ProfileScreenKt;

// No-argument lambda object that hands a captured index to a callback through the screen helper picked by variant

public final class PriceCalcCallbackThunk implements a3.a_2 {
    public final int variant;
    public final a3.c_2 callback; public final int index;
    /**
     * The parameter order is index, variant, callback; for example, new PriceCalcCallbackThunk(2,
     * 3, cb) makes invoke call QuizScreenKt.invokeIndexCallback(cb, 2).
     */
    public PriceCalcCallbackThunk(int index, int variant, a3.c_2 callback) {
        this.variant=variant; this.callback=callback; this.index=index;
    }
    @Override public final Object invoke() {
        switch(variant) {
            case 0: return PriceCalcScreenKt.marketExplanationUi(callback, index);
            case 1: return PriceCalcScreenKt.marketExplanationRowAt(callback, index);
            case 2: return PriceCalcScreenKt.marketAnswerButton(callback, index);
            case 3: return QuizScreenKt.invokeIndexCallback(callback, index);
            case 4: return ProfileScreenKt.SoundSettingsSwitch(callback, index);
            default: return ProfileScreenKt.SoundSettingsToggle(callback, index);
        }
    }
}
