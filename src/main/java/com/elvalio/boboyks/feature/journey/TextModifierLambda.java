/*
 * Captures a text, a Modifier, a changed-flags int and a default-flags int. It forwards them, with
 * the Composer and Integer it is invoked with, to JourneySectionHeader for kind 0 or to BoboBubble
 * in NoteScreenKt for any other kind.
 */
package com.elvalio.boboyks.feature.journey;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.elvalio.boboyks.feature.learning.NoteScreenKt;

import kotlin.jvm.functions.Function2;

public final class TextModifierLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return JourneyScreenKt.JourneySectionHeader$lambda$26(this.text, this.modifier, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return NoteScreenKt.BoboBubble$lambda$14(this.text, this.modifier, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Kind comes last, after the two flag ints; the first int is the changed flags and the second
     * the default flags, the order in which both bodies take them.
     */
    public TextModifierLambda(String str, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.text = str;
        this.modifier = modifier;
        this.changed = i;
        this.defaultFlags = i2;
    }
}
