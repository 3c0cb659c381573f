/*
 * Captures an icon, a color, a label and a changed-flags int, and forwards them with a Composer
 * and an Integer to one of three composable bodies: xpChipLabeled or JourneyCompactStat in
 * JourneyScreenKt, or SettingsHeader in ProfileScreenKt. The constructor overload decides which
 * body runs, because the three overloads differ only in parameter order and set kind to 0, 1 or 2.
 */
package com.elvalio.boboyks.feature.journey;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.elvalio.boboyks.feature.profile.ProfileScreenKt;

import kotlin.jvm.functions.Function2;

public final class IconLabelLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int kind;
    public final ImageVector icon;
    /**
     * Compose color carried as a raw long and passed through unchanged.
     */
    public final long color;
    public final String label;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 2 reaches the default branch; the second argument must be an Integer or unboxing
        // throws.
        switch (kind) {
            case 0:
                return JourneyScreenKt.xpChipLabeled$lambda$1$lambda$0(icon, color, label, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return JourneyScreenKt.JourneyCompactStat$lambda$4$lambda$3(icon, color, label, changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ProfileScreenKt.SettingsHeader$lambda$8$lambda$7(icon, color, label, changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Parameter order (icon, color, label) sets kind 0, the xpChipLabeled body.
     */
    public IconLabelLambda(ImageVector imageVector, long color, String str, int i) {
        this.kind = 0;
        this.icon = imageVector;
        this.color = color;
        this.label = str;
        this.changed = i;
    }

    /**
     * Parameter order (icon, label, color) sets kind 1, the JourneyCompactStat body.
     */
    public IconLabelLambda(ImageVector imageVector, String str, long color, int i) {
        this.kind = 1;
        this.icon = imageVector;
        this.color = color;
        this.label = str;
        this.changed = i;
    }

    /**
     * Parameter order (label, icon, color) sets kind 2, the SettingsHeader body, so reordering
     * arguments at a call site changes which body runs.
     */
    public IconLabelLambda(String str, ImageVector imageVector, long color, int i) {
        this.kind = 2;
        this.label = str;
        this.color = color;
        this.icon = imageVector;
        this.changed = i;
    }
}
