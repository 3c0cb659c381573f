/*
 * Bundles the arguments of one of three composable calls so the call can be replayed later as a
 * two-argument function that takes a Composer and an Integer. The variant chosen at construction
 * picks the target: 0 renders a calendar day cell, 1 a cycle day cell, and any other value a state
 * action card. The item and modifierOrCallback fields are stored as Object and cast back only
 * inside invoke, so what is passed in must match the variant.
 */
package com.elvalio.boboyks.feature.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DayCellContent implements Function2 {
    public final int variant;
    public final Object item;
    public final Object modifierOrCallback;
    /**
     * changed and defaults are passed unchanged to the target on every invoke, ahead of the
     * Composer and Integer supplied by the caller.
     */
    public final int changed;
    public final int defaults;

    public DayCellContent(Object obj, Object obj2, int i, int i2, int i3) {
        this.variant = i3;
        this.item = obj;
        this.modifierOrCallback = obj2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                CalDayItem calDayItem = (CalDayItem) this.item;
                Modifier modifier = (Modifier) this.modifierOrCallback;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return HomeScreenKt.calendarDayCell(calDayItem, modifier, this.changed, this.defaults, composer, intValue);
            case 1:
                HomeCycleDay homeCycleDay = (HomeCycleDay) this.item;
                Modifier modifier2 = (Modifier) this.modifierOrCallback;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return HomeScreenKt.cycleDayCell(homeCycleDay, modifier2, this.changed, this.defaults, composer2, intValue2);
            // This default branch catches every variant other than 0 and 1, so item must be a
            // HomeUiState and modifierOrCallback a Function0.
            default:
                HomeUiState homeUiState = (HomeUiState) this.item;
                Function0 onClick = (Function0) this.modifierOrCallback;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return HomeScreenKt.stateActionCard(homeUiState, onClick, this.changed, this.defaults, composer3, intValue3);
        }
    }
}
