/*
 * Captures a title, a message, an action and a flags value. When invoked with a Composer and an
 * int, it renders either the spelling game's prompt card or the medal reward dialog with them.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

import callbacks.ContentSlot;
import callbacks.NodeFactory;
import com.elvalio.boboyks.feature.rewards.MedalRewardDialogKt;

// Shared lambda class: variant selects which function is invoked.
public final class SpellingGameOrMedalDialog implements ContentSlot {
    public final int variant;
    public final int changedFlags;
    public final String title;
    public final String message;
    public final NodeFactory action;

    public SpellingGameOrMedalDialog(String title, String message, NodeFactory action, int changedFlags, int variant) {
        this.variant = variant;
        this.title = title;
        this.message = message;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 0 picks restartPromptCard and any other value picks restartDialog. Both receive the
     * same four stored values followed by the Composer and the unboxed int.
     */
    @Override // callbacks.ContentSlot
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                return SpellingGameScreenKt.restartPromptCard(this.title, this.message, this.action, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            default:
                return MedalRewardDialogKt.restartDialog(this.title, this.message, this.action, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
