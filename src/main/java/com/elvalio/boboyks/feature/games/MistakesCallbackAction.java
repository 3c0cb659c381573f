/*
 * Binds a click handler and a string into a no-argument callback. The callback passes both to the
 * entry click of the mistakes screen, or to the option click of the speed-reading or spelling
 * screen.
 */
package com.elvalio.boboyks.feature.games;

import callbacks.NodeClickHandler;
import callbacks.NodeFactory;

// Shared lambda class: variant selects which function is invoked.
public final class MistakesCallbackAction implements NodeFactory {
    public final int variant;
    public final NodeClickHandler handler;
    public final String text;

    public MistakesCallbackAction(int variant, String text, NodeClickHandler handler) {
        this.variant = variant;
        this.handler = handler;
        this.text = text;
    }

    /**
     * Variant 0 goes to MistakesScreenKt, 1 goes to SpeedReadingScreenKt, and any other value goes
     * to SpellingGameScreenKt, always with the handler before the text.
     */
    @Override // callbacks.NodeFactory
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MistakesScreenKt.onEntryClick(this.handler, this.text);
            case 1:
                return SpeedReadingScreenKt.onOptionClick(this.handler, this.text);
            default:
                return SpellingGameScreenKt.onOptionClick(this.handler, this.text);
        }
    }
}
