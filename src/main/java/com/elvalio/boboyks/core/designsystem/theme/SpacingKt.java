/*
 * Chooses a spacing scale for the current window size. rememberBoboSpacing reads the WindowSize
 * from a CompositionLocal and builds a new ResponsiveBoboSpacing only when that size changes or
 * nothing has been remembered yet. Recompositions at the same size therefore reuse the same
 * object. Each size has five steps, and every step grows as the window class widens.
 */
package com.elvalio.boboyks.core.designsystem.theme;

import exceptions.InitializationException;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import com.elvalio.boboyks.core.designsystem.layout.ResponsiveComponentsKt;
import com.elvalio.boboyks.core.designsystem.layout.WindowSize;

public final class SpacingKt {
    @Composable
    public static final ResponsiveBoboSpacing rememberBoboSpacing(Composer composer, int i) {
        // The outer and inner replace groups must close in reverse order: the inner group scopes
        // the remembered value and the outer group covers the whole call.
        composer.startReplaceGroup(-524106187);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-524106187, i, -1, "com.elvalio.boboyks.core.designsystem.theme.rememberBoboSpacing (Spacing.kt:36)");
        }
        final WindowSize windowSize = composer.consume(ResponsiveComponentsKt.getLocalWindowSize());
        composer.startReplaceGroup(5004770);
        // Keying on the ordinal means that a change from COMPACT to MEDIUM (0 to 1) reports
        // changed and forces a new scale, while staying on MEDIUM reuses the cached one.
        boolean changed = composer.changed(windowSize.ordinal());
        Object objRememberedValue = composer.rememberedValue();
        // Empty marks the first composition at this slot, when no value has been stored yet.
        if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
            switch (windowSize) {
                case COMPACT:
                    // COMPACT uses the same values as the static BoboSpacing scale: 4, 8, 16, 24
                    // and 32 dp.
                    objRememberedValue = new ResponsiveBoboSpacing(Dp.constructor_impl(4), Dp.constructor_impl(8), Dp.constructor_impl(16), Dp.constructor_impl(24), Dp.constructor_impl(32), null);
                    break;
                case MEDIUM:
                    // MEDIUM raises each step; for example, medium goes from 16 to 20 dp and
                    // extra-large from 32 to 38 dp.
                    objRememberedValue = new ResponsiveBoboSpacing(Dp.constructor_impl(5), Dp.constructor_impl(10), Dp.constructor_impl(20), Dp.constructor_impl(28), Dp.constructor_impl(38), null);
                    break;
                case EXPANDED:
                    // EXPANDED raises the steps further; for example, medium becomes 24 dp, 1.5
                    // times the compact 16 dp, and extra-large becomes 44 dp.
                    objRememberedValue = new ResponsiveBoboSpacing(Dp.constructor_impl(6), Dp.constructor_impl(12), Dp.constructor_impl(24), Dp.constructor_impl(32), Dp.constructor_impl(44), null);
                    break;
                default:
                    // Reached only for an enum value outside the three cases handled above.
                    throw new InitializationException();
            }
            // Storing the new value lets the next recomposition at the same size skip the switch.
            composer.updateRememberedValue(objRememberedValue);
        }
        final ResponsiveBoboSpacing responsiveBoboSpacing = (ResponsiveBoboSpacing) objRememberedValue;
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return responsiveBoboSpacing;
    }

}
