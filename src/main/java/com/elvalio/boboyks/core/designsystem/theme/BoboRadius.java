/*
 * Defines corner radius tokens in Dp, stored as raw floats and exposed through a singleton with
 * one getter each. Small to extra-large run 8, 12, 16 and 20 dp. Card shares extraLarge's 20 dp,
 * pill is 28 dp, and full uses 999 dp, which is far larger than typical components so that it
 * rounds them into capsules or circles.
 */
package com.elvalio.boboyks.core.designsystem.theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.Dp;

@StabilityInferred(parameters = 1)
public final class BoboRadius {
    public static final int $stable = 0;
    public static final BoboRadius INSTANCE = new BoboRadius();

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

    public final float getCard_D9Ej5fM() {
        return card;
    }

    public final float getPill_D9Ej5fM() {
        return pill;
    }

    public final float getFull_D9Ej5fM() {
        return full;
    }

    /**
     * These fields sit below the getters but are static, so they are set when the class loads,
     * before any getter can run.
     */
    private static final float small = Dp.constructor_impl((float) 8);

    private static final float medium = Dp.constructor_impl((float) 12);

    private static final float large = Dp.constructor_impl((float) 16);

    private static final float extraLarge = Dp.constructor_impl((float) 20);

    private static final float card = Dp.constructor_impl((float) 20);

    private static final float pill = Dp.constructor_impl((float) 28);

    private static final float full = Dp.constructor_impl((float) 999);

    private BoboRadius() {
    }
}
