/*
 * Provides one-argument functions chosen by variant. Variants 0 to 3 pass an Integer to one of
 * four offset helpers of the home screen layout. Any other value passes a HomeContinueState to
 * continueStateKey, so the argument type must match the variant.
 */
package com.elvalio.boboyks.feature.home;

import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function1 {
    public final int variant;

    public IndexedCallback(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return HomeScreenKt$HomeScreen$2$1$1.negateSpacing((Integer) obj);
            case 1:
                return HomeScreenKt$HomeScreen$2$1$1.negateCompactOffset((Integer) obj);
            case 2:
                return HomeScreenKt$HomeScreen$2$1$1.negateOffset((Integer) obj);
            case 3:
                return HomeScreenKt$HomeScreen$2$1$1.negateRowOffset((Integer) obj);
            default:
                return HomeScreenKt.continueStateKey((HomeContinueState) obj);
        }
    }
}
