/*
 * Packs the arguments for one of three row composables so they can be run later with a Composer
 * and an int. The three constructors differ by parameter types, and each sets variant to 0, 1 or
 * 2. invoke casts the Object slots back to the types that constructor stored, then calls
 * marketInfoRow, ProfileScreenKt.FreeAccessRow or SettingsScreenKt.invokeSettingsAction. Each call
 * passes its arguments in an order different from the field order, so storing a value in the wrong
 * slot in a constructor breaks the casts with ClassCastException.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.elvalio.boboyks.feature.profile.ProfileScreenKt;
import com.elvalio.boboyks.feature.settings.SettingsScreenKt;

// (Composer, Int) lambda object; each constructor fixes the variant and what the two Object slots hold

public final class ComposableArgsLambda implements a3.e_2 {
    /**
     * Only the constructors set this, to 0, 1 or 2; any other value would fall into the default
     * branch.
     */
    public final int variant;
    public final Object slotOne;
    public final long tint;
    public final String label; public final Object slotTwo; public final int changed;
    /**
     * Variant 0 keeps three strings; marketInfoRow receives them as (label, slotTwo, slotOne)
     * followed by tint.
     */
    public ComposableArgsLambda(String label, String slotTwo, String slotOne, long tint, int changed) {
        variant = 0;
        this.label = label; this.slotTwo = slotTwo; this.slotOne = slotOne; this.tint = tint; this.changed = changed;
    }
    public ComposableArgsLambda(ImageVector slotOne, long tint, String label, String slotTwo, int changed) {
        variant = 1;
        this.slotOne = slotOne; this.tint = tint; this.label = label; this.slotTwo = slotTwo; this.changed = changed;
    }
    /**
     * Variant 2 swaps the slot roles: slotTwo holds the icon and slotOne the a3.a_2 action, which
     * the default branch casts back.
     */
    public ComposableArgsLambda(ImageVector slotTwo, String label, long tint, a3.a_2 slotOne, int changed) {
        variant = 2;
        this.slotTwo = slotTwo; this.label = label; this.tint = tint; this.slotOne = slotOne; this.changed = changed;
    }
    @Override public final Object invoke(Object composerArg, Object intArg) {
        switch(variant) {
            case 0: {
                String slotTwo = (String) this.slotTwo;
                String slotOne = (String) this.slotOne;
                Composer composer = (Composer) composerArg;
                // The int argument arrives boxed, so a null here throws NullPointerException on
                // unboxing.
                int intValue = (Integer) intArg;
                return PriceCalcScreenKt.marketInfoRow(label, slotTwo, slotOne, tint, changed, composer, intValue);
            }
            case 1: {
                ImageVector slotOne = (ImageVector) this.slotOne;
                String slotTwo = (String) this.slotTwo;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) intArg;
                return ProfileScreenKt.FreeAccessRow(slotOne, tint, label, slotTwo, changed, composer, intValue);
            }
            // Covers variant 2 and is the only branch that reads slotOne as an a3.a_2.
            default: {
                ImageVector slotTwo = (ImageVector) this.slotTwo;
                a3.a_2 action = (a3.a_2) this.slotOne;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) intArg;
                return SettingsScreenKt.invokeSettingsAction(slotTwo, label, tint, action, changed, composer, intValue);
            }
        }
    }
}
