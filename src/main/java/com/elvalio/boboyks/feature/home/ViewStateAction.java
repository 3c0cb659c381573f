/*
 * Pairs a target with a value so a no-argument action can call a home screen handler later.
 * Variants 0 and 1 expect a Function1 and a HomeUiState and call onContinueCompact or
 * onContinueWide. Any other value expects a HomeViewModel and a MutableState for homeRouteAction.
 * The fields are typed Object, so the casts in invoke rely on the constructor arguments matching
 * the variant.
 */
package com.elvalio.boboyks.feature.home;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewStateAction implements Function0 {
    public final int variant;
    public final Object target;
    public final Object value;

    public ViewStateAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return HomeScreenKt$HomeScreen$2$1$1.onContinueCompact((Function1) this.target, (HomeUiState) this.value);
            case 1:
                return HomeScreenKt$HomeScreen$2$1$1.onContinueWide((Function1) this.target, (HomeUiState) this.value);
            default:
                return HomeScreenKt.homeRouteAction((HomeViewModel) this.target, (MutableState) this.value);
        }
    }
}
