/*
 * Holds two Animatable offsets and, when invoked with a Density, has either the flashcard screen
 * or the matching screen compute an offset from them, so one class serves both screens.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.unit.Density;

import callbacks.NodeClickHandler;

// Shared lambda class: variant selects which function is invoked.
public final class DensityAnimationLambda implements NodeClickHandler {
    public final int variant;
    public final Animatable offsetX;
    public final Animatable offsetY;

    public DensityAnimationLambda(Animatable offsetX, Animatable offsetY, int variant) {
        this.variant = variant;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * The argument is cast to Density before the switch, so a non-Density argument throws
     * ClassCastException for every variant. Variant 0 goes to cardOffset and any other value to
     * itemOffset.
     */
    @Override // callbacks.NodeClickHandler
    public final Object invoke(Object p1) {
        int variant = this.variant;
        Animatable offsetY = this.offsetY;
        Animatable offsetX = this.offsetX;
        Density density = (Density) p1;
        switch (variant) {
            case 0:
                return AuthorFlashcardScreenKt.cardOffset(offsetX, offsetY, density);
            default:
                return AuthorMatchingScreenKt.itemOffset(offsetX, offsetY, density);
        }
    }
}
