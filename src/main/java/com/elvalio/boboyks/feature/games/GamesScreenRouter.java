/*
 * Bundles the arguments for three different composables and replays them when invoked with a
 * Composer and an int: the games content view, the games screen backed by a view model, or the
 * home screen's progress card. Each of the three constructors fixes the variant (0, 1 or 2) and
 * stores a different object in the shared target and content fields. invoke casts those fields
 * back to the types its branch expects, while progress, onBack and both flag values pass through
 * in every branch.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import callbacks.ContentSlot;
import callbacks.NodeClickHandler;
import callbacks.NodeFactory;
import com.elvalio.boboyks.feature.home.HomeScreenKt;
import state.ComposeStateHolder;

// Shared lambda class: variant selects which function is invoked.
public final class GamesScreenRouter implements ContentSlot {
    public final int variant;
    public final NodeFactory onBack;
    public final float progress;
    /**
     * Holds a GamesUiState for variant 0, a GamesViewModel for variant 1 and a Modifier for
     * variant 2, matching the cast in each branch of invoke.
     */
    public final Object target;
    /**
     * Holds the game-click NodeClickHandler for variants 0 and 1 and a ContentSlot for variant 2;
     * invoke casts it accordingly.
     */
    public final ComposeStateHolder content;
    public final int changedFlags;
    public final int defaultFlags;

    public GamesScreenRouter(float progress, NodeFactory onBack, Modifier modifier, ContentSlot content, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.progress = progress;
        this.onBack = onBack;
        this.target = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The argument order differs between targets. restartGamesContent takes uiState before
     * progress, while restartGamesScreen and restartProgressCard take progress first. All three
     * end with the two flag values, the Composer and the unboxed int.
     */
    @Override // callbacks.ContentSlot
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                GamesUiState uiState = (GamesUiState) this.target;
                NodeClickHandler onGameClick = (NodeClickHandler) this.content;
                NodeFactory onBack = this.onBack;
                float progress = this.progress;
                return GamesScreenKt.restartGamesContent(uiState, progress, onGameClick, onBack, this.changedFlags, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
            }
            case 1: {
                GamesViewModel viewModel = (GamesViewModel) this.target;
                NodeClickHandler onGameClick = (NodeClickHandler) this.content;
                float progress = this.progress;
                return GamesScreenKt.restartGamesScreen(progress, viewModel, onGameClick, this.onBack, this.changedFlags, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
            }
            default: {
                Modifier modifier = (Modifier) this.target;
                ContentSlot contentSlot = (ContentSlot) this.content;
                float progress = this.progress;
                return HomeScreenKt.restartProgressCard(progress, this.onBack, modifier, contentSlot, this.changedFlags, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
            }
        }
    }

    public GamesScreenRouter(float progress, GamesViewModel viewModel, NodeClickHandler onGameClick, NodeFactory onBack, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.progress = progress;
        this.target = viewModel;
        this.content = onGameClick;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public GamesScreenRouter(GamesUiState uiState, float progress, NodeClickHandler onGameClick, NodeFactory onBack, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.target = uiState;
        this.progress = progress;
        this.content = onGameClick;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
