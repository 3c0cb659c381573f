/*
 * Packs an icon, tint, title, subtitle and two sizes into a two-argument content slot so a
 * composable can call one stored object later. invoke casts its arguments to a Composer and an int
 * and passes them, with the captured values, to one of two ProfileScreenKt content functions
 * chosen by variant.
 */
package com.elvalio.boboyks.feature.profile;

import functions.ContentSlot;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ProfileIconLambda implements ContentSlot {
    // Selects which screen callback this instance forwards to
    public final int variant;
    public final ImageVector $icon;
    public final int $iconSize;
    public final int $labelSize;
    public final long $tint;
    public final String $title;
    public final String $subtitle;

    public ProfileIconLambda(ImageVector imageVector, long tint, String title, String subtitle, int iconSize, int labelSize, int variant) {
        this.variant = variant;
        this.$icon = imageVector;
        this.$tint = tint;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$iconSize = iconSize;
        this.$labelSize = labelSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 draws with iconRowContent; every other value, such as 1 or -5, falls to
        // iconCardContent, so no variant is rejected.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // obj must be a Composer and obj2 a non-null Integer: a wrong type throws
                    // ClassCastException, and a null throws NullPointerException on unboxing.
                    int intValue = (Integer) obj2;
                    return ProfileScreenKt.iconRowContent(this.$icon, this.$tint, this.$title, this.$subtitle, this.$iconSize, this.$labelSize, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return ProfileScreenKt.iconCardContent(this.$icon, this.$tint, this.$title, this.$subtitle, this.$iconSize, this.$labelSize, composer, intValue);
                }
        }
    }
}
