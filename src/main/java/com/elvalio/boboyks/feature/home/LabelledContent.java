/*
 * Captures the arguments of a labelled row composable so it can later run as a function of a
 * Composer and an Integer, with the variant picking the screen it belongs to. Variant 0 calls the
 * home screen legendItem, 1 calls NoteScreenKt.invokeNoteHeader, 2 calls
 * StreakScreenKt.recomposeLegendItem, and any other value calls ProfileScreenKt.JokerXpBoostRow.
 * Variants 0 to 2 share color, text, enabled, a Modifier, number and flags. The last variant reads
 * modifierOrCallback as a click callback instead.
 */
package com.elvalio.boboyks.feature.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.elvalio.boboyks.feature.learning.NoteScreenKt;
import com.elvalio.boboyks.feature.profile.ProfileScreenKt;
import com.elvalio.boboyks.feature.streak.StreakScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelledContent implements Function2 {
    public final int variant;
    public final int number;
    public final boolean enabled;
    public final String text;
    public final Object modifierOrCallback;
    public final long color;
    public final int flags;

    /**
     * The variant is a parameter here, so this constructor serves both 0 and 2, whose targets take
     * the same argument order.
     */
    public LabelledContent(long j, String str, boolean z, Modifier modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.color = j;
        this.text = str;
        this.enabled = z;
        this.modifierOrCallback = modifier;
        this.number = i;
        this.flags = i2;
    }

    /**
     * Fixed to variant 1; the arguments arrive in a different order but are stored in the same
     * shared fields that the variant 1 branch reads.
     */
    public LabelledContent(String str, long j, Modifier modifier, boolean z, int i, int i2) {
        this.variant = 1;
        this.text = str;
        this.color = j;
        this.modifierOrCallback = modifier;
        this.enabled = z;
        this.number = i;
        this.flags = i2;
    }

    /**
     * Fixed to variant 3 and the only constructor that stores a Function0 in modifierOrCallback,
     * which the default branch casts back.
     */
    public LabelledContent(int i, boolean z, String str, Function0 onClick, long j, int i2) {
        this.variant = 3;
        this.number = i;
        this.enabled = z;
        this.text = str;
        this.modifierOrCallback = onClick;
        this.color = j;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 to 2 pass the same fields in the same order and differ only in the target
        // they call.
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.modifierOrCallback;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return HomeScreenKt.legendItem(this.color, this.text, this.enabled, modifier, this.number, this.flags, composer, intValue);
            case 1:
                Modifier modifier2 = (Modifier) this.modifierOrCallback;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return NoteScreenKt.invokeNoteHeader(this.color, this.text, this.enabled, modifier2, this.number, this.flags, composer2, intValue2);
            case 2:
                Modifier modifier3 = (Modifier) this.modifierOrCallback;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return StreakScreenKt.recomposeLegendItem(this.color, this.text, this.enabled, modifier3, this.number, this.flags, composer3, intValue3);
            default:
                Function0 onClick = (Function0) this.modifierOrCallback;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return ProfileScreenKt.JokerXpBoostRow(this.number, this.enabled, this.text, onClick, this.color, this.flags, composer4, intValue4);
        }
    }
}
