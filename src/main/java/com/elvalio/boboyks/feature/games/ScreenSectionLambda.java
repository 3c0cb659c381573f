/*
 * Replays one of six composable calls, each taking a single stored action and an int of flags, and
 * forwards the Composer and changed value it receives. The variant chooses the call: 0 targets the
 * speed reading screen, 1 to 4 target home screen sections, and every other value targets the
 * journey header.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

import com.elvalio.boboyks.feature.home.HomeScreenKt;
import com.elvalio.boboyks.feature.journey.JourneyScreenKt;

public final class ScreenSectionLambda implements a3.e_2 {
    // Selects which composable is invoked again.
    public final int variant;
    public final a3.a_2 action;
    public final int flags;

    public ScreenSectionLambda(int flags, int variant, a3.a_2 action) {
        this.variant = variant;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are cast before the switch because every branch needs the same Composer
        // and int. A non-Integer or null changed argument therefore throws here, whatever the
        // variant.
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                return SpeedReadingScreenKt.actionButtonRestart(action, flags, composer, changed);
            case 1:
                return HomeScreenKt.homeHeaderRestart(action, flags, composer, changed);
            case 2:
                return HomeScreenKt.homeGamesCardRestart(action, flags, composer, changed);
            case 3:
                return HomeScreenKt.homeJourneyCardRestart(action, flags, composer, changed);
            case 4:
                return HomeScreenKt.homeProfileCardRestart(action, flags, composer, changed);
            default:
                return JourneyScreenKt.journeyHeaderRestart(action, flags, composer, changed);
        }
    }
}
