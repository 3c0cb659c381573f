/*
 * Turns a no-argument function into one of four HomeScreenKt calls chosen by variant: 0
 * defaultAction, 1 homeRoute, 2 defaultDismissAction, and any other value defaultClickAction. It
 * holds no state besides the variant.
 */
package com.elvalio.boboyks.feature.home;

import kotlin.jvm.functions.Function0;

public final class HomeScreenSupplier implements Function0 {
    public final int variant;

    public HomeScreenSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return HomeScreenKt.defaultAction();
            case 1:
                return HomeScreenKt.homeRoute();
            case 2:
                return HomeScreenKt.defaultDismissAction();
            default:
                return HomeScreenKt.defaultClickAction();
        }
    }
}
