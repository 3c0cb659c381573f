/*
 * Provides the fixed spacing scale of 4, 8, 16, 24 and 32 dp through a singleton. These values
 * match the COMPACT case in SpacingKt.rememberBoboSpacing, which uses larger scales for the wider
 * window sizes.
 */
package com.elvalio.boboyks.core.designsystem.theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.Dp;

@StabilityInferred(parameters = 1)
public final class BoboSpacing {
    public static final int $stable = 0;

    public static final BoboSpacing INSTANCE = new BoboSpacing();

    public final float getExtraSmall_D9Ej5fM() {
        return extraSmall;
    }

    public final float getSmall_D9Ej5fM() {
        return small;
    }

    public final float getMedium_D9Ej5fM() {
        return medium;
    }

    public final float getLarge_D9Ej5fM() {
        return large;
    }

    public final float getExtraLarge_D9Ej5fM() {
        return extraLarge;
    }

    /**
     * Dp values are kept as raw floats, so the getters hand callers plain floats.
     */
    private static final float extraSmall = Dp.constructor_impl((float) 4);

    private static final float small = Dp.constructor_impl((float) 8);

    private static final float medium = Dp.constructor_impl((float) 16);

    private static final float large = Dp.constructor_impl((float) 24);

    private static final float extraLarge = Dp.constructor_impl((float) 32);

    private BoboSpacing() {
    }
}
