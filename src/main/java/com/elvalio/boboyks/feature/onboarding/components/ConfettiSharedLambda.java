/*
 * One-argument callback whose captured object means different things by case: for caseId 0 it is a
 * MutableState used to draw particles on a DrawScope, otherwise a NodeClickHandler that gets a
 * Float.
 */
package com.elvalio.boboyks.feature.onboarding.components;

import functions.NodeClickHandler;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ConfettiSharedLambda implements NodeClickHandler
{
    public final int caseId;
    /**
     * Typed as Object because its real type depends on caseId; a mismatched pairing throws
     * ClassCastException when invoke runs.
     */
    public final Object captured;
    
    public ConfettiSharedLambda(final Object captured, final int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (caseId) {
            default: {
                return OBSharedComponentsKt.onNetSliderChange((NodeClickHandler)captured, (Float)o);
            }
            case 0: {
                return OBConfettiViewKt.drawParticles((MutableState)captured, (DrawScope)o);
            }
        }
    }
}
