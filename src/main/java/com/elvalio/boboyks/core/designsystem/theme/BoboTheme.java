/*
 * Gives composables one entry point to the current design tokens. Each getter reads its value from
 * a CompositionLocal defined in ThemeKt through composer.consume. The result is therefore whatever
 * the nearest provider above the caller supplied, not a fixed constant. The getters are read-only
 * composables, so they must be called during composition and open no groups of their own. Each
 * read is wrapped in start and end trace events that fire only while Compose tracing is active.
 */
package com.elvalio.boboyks.core.designsystem.theme;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ReadOnlyComposable;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class BoboTheme {

    public static final int $stable = 0;
    public static final BoboTheme INSTANCE = new BoboTheme();

    @Composable
    @ReadOnlyComposable
    public final BoboColors getColors(Composer composer, int $changed) {
        // The start and end checks are paired so that traceEventEnd runs only when traceEventStart
        // ran, keeping trace sections balanced; the integer key and the label identify this getter
        // in traces.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1264265512, $changed, -1, "com.elvalio.boboyks.core.designsystem.theme.BoboTheme.<get-colors> (Theme.kt:91)");
        }

        // If no provider is set higher in the tree, consume returns the default value the local
        // was created with.
        BoboColors colors = composer.consume(ThemeKt.getLocalBoboColors());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return colors;
    }

    @Composable
    @ReadOnlyComposable
    public final BoboSpacing getSpacing(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-162918143, $changed, -1, "com.elvalio.boboyks.core.designsystem.theme.BoboTheme.<get-spacing> (Theme.kt:96)");
        }

        // Spacing read here is the BoboSpacing object supplied through the local, which is not the
        // window-dependent ResponsiveBoboSpacing from rememberBoboSpacing.
        BoboSpacing spacing = composer.consume(ThemeKt.getLocalBoboSpacing());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return spacing;
    }

    @Composable
    @ReadOnlyComposable
    public final BoboRadius getRadius(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1389377866, $changed, -1, "com.elvalio.boboyks.core.designsystem.theme.BoboTheme.<get-radius> (Theme.kt:101)");
        }

        BoboRadius radius = composer.consume(ThemeKt.getLocalBoboRadius());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return radius;
    }

    @Composable
    @ReadOnlyComposable
    public final BoboElevation getElevation(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-415542797, $changed, -1, "com.elvalio.boboyks.core.designsystem.theme.BoboTheme.<get-elevation> (Theme.kt:106)");
        }

        BoboElevation elevation = composer.consume(ThemeKt.getLocalBoboElevation());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return elevation;
    }

    @Composable
    @ReadOnlyComposable
    public final BoboMotion getMotion(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1881883026, $changed, -1, "com.elvalio.boboyks.core.designsystem.theme.BoboTheme.<get-motion> (Theme.kt:111)");
        }

        BoboMotion motion = composer.consume(ThemeKt.getLocalBoboMotion());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return motion;
    }

    private BoboTheme() {
    }
}
