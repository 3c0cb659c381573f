/*
 * Captures the arguments of a stat item composable (icon, color, value, label, modifier, and
 * change and default masks) so it can later run as a function of a Composer and an Integer. The
 * two constructors differ only in parameter order, and that order sets the variant. The one taking
 * color second builds variant 0, which calls the home screen statItem. The one taking color fourth
 * builds variant 1, which calls ProfileScreenKt.StatItem. Each target receives its arguments in
 * the same order as its constructor.
 */
package com.elvalio.boboyks.feature.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.elvalio.boboyks.feature.profile.ProfileScreenKt;

import kotlin.jvm.functions.Function2;

public final class IconTitleContent implements Function2 {
    public final int variant;
    public final ImageVector icon;
    /**
     * color is a packed long that is passed through unchanged to either target.
     */
    public final long color;
    public final String value;
    public final String label;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public IconTitleContent(ImageVector imageVector, long j, String str, String str2, Modifier modifier, int i, int i2) {
        this.variant = 0;
        this.icon = imageVector;
        this.color = j;
        this.value = str;
        this.label = str2;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    public IconTitleContent(ImageVector imageVector, String str, String str2, long j, Modifier modifier, int i, int i2) {
        this.variant = 1;
        this.icon = imageVector;
        this.value = str;
        this.label = str2;
        this.color = j;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return HomeScreenKt.statItem(this.icon, this.color, this.value, this.label, this.modifier, this.changed, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ProfileScreenKt.StatItem(this.icon, this.value, this.label, this.color, this.modifier, this.changed, this.defaults, composer2, intValue2);
        }
    }
}
