/*
 * Captures a HomeUiState and a changed mask so a card composable can be invoked later as a
 * function of a Composer and an Integer. Variant 0 calls statsCard, 1 calls headerCard, and any
 * other value calls summaryCard, all with the same captured state.
 */
package com.elvalio.boboyks.feature.home;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HomeStateContent implements Function2 {
    public final int variant;
    public final HomeUiState state;
    public final int changed;

    public HomeStateContent(HomeUiState homeUiState, int i, int i2) {
        this.variant = i2;
        this.state = homeUiState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts happen before the switch because every branch takes the Composer and Integer
        // in the same positions.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return HomeScreenKt.statsCard(this.state, this.changed, composer, intValue);
            case 1:
                return HomeScreenKt.headerCard(this.state, this.changed, composer, intValue);
            default:
                return HomeScreenKt.summaryCard(this.state, this.changed, composer, intValue);
        }
    }
}
