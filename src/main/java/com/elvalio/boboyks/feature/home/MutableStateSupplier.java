/*
 * Binds a MutableState to one of four no-argument actions chosen by variant. Variants 0 and 1 pass
 * it to showPreviousMonth and showNextMonth of the streak calendar sheet. Variant 2 passes it to
 * showStreakCalendar, and any other value to hideStreakCalendar. Every action receives the same
 * captured state object.
 */
package com.elvalio.boboyks.feature.home;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MutableStateSupplier implements Function0 {
    public final int variant;
    public final MutableState state;

    public MutableStateSupplier(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return HomeScreenKt$StreakCalendarBottomSheet$2.showPreviousMonth(this.state);
            case 1:
                return HomeScreenKt$StreakCalendarBottomSheet$2.showNextMonth(this.state);
            case 2:
                return HomeScreenKt.showStreakCalendar(this.state);
            default:
                return HomeScreenKt.hideStreakCalendar(this.state);
        }
    }
}
