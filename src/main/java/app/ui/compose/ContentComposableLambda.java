/*
 * Carries one composable call from a fixed set as a ContentSlot. caseIndex picks the library or
 * screen function that invoke forwards to, and the three object fields and two ints hold that
 * call's captured arguments. invoke takes a Composer and a boxed Integer and passes them after the
 * captured values. The constructors differ only in which parameter lands in which field, so a
 * caller must use the one whose order matches the target branch; the switch alone decides how each
 * field is cast.
 */
package app.ui.compose;

import functions.NodeClickHandler;
import functions.NodeFactory;
import functions.ContentSlot;
import functions.ColumnContentAction;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.u_2;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.elvalio.boboyks.core.designsystem.layout.ResponsiveComponentsKt;
import com.elvalio.boboyks.feature.home.HomeScreenKt;
import com.elvalio.boboyks.feature.home.HomeUiState;
import com.elvalio.boboyks.feature.learning.LearningFlowScreenKt;
import com.elvalio.boboyks.feature.learning.LearningViewModel;
import com.elvalio.boboyks.feature.profile.ProfileScreenKt;
import com.elvalio.boboyks.feature.profile.badges.BadgesScreenKt;
import com.elvalio.boboyks.feature.profile.badges.BadgesUiState;
import com.elvalio.boboyks.feature.settings.SettingsScreenKt;
import com.elvalio.boboyks.feature.settings.SettingsViewModel;
import com.elvalio.boboyks.feature.splash.SplashScreenKt;
import com.elvalio.boboyks.feature.splash.SplashViewModel;

public final class ContentComposableLambda implements ContentSlot {
    /**
     * Two constructors fix it, to 6 and 3, and the others take it as their last int. Values 0 to
     * 18 have their own branch, and any other value reaches the default branch.
     */
    public final int caseIndex;
    /**
     * Field names do not fix a type: each branch casts these fields for its own call. For example,
     * modifierArg holds a Modifier in most branches but a u_2 owner in 12, a NodeFactory in 18 and
     * a NodeClickHandler in the default branch.
     */
    public final Object firstArg;
    public final Object modifierArg;
    public final Object secondArg;
    /**
     * changedBits and defaultBits are forwarded unchanged. Most branches pass them as the two ints
     * just before the Composer, but 3, 4 and 7 place changedBits earlier in the argument list.
     */
    public final int changedBits;
    public final int defaultBits;

    /**
     * Fixed to case 6, where BadgeKt.b takes the first action, the modifier and the second action
     * in the same order as these parameters.
     */
    public ContentComposableLambda(ColumnContentAction obj, Modifier modifier, ColumnContentAction obj2, int i, int i2) {
        this.caseIndex = 6;
        this.firstArg = obj;
        this.modifierArg = modifier;
        this.secondArg = obj2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Takes changedBits second, matching the argument order of cases 4 and 7, where the int
     * follows the first captured value.
     */
    public ContentComposableLambda(Object obj, int i, Object obj2, Object obj3, int i2, int i3) {
        this.caseIndex = i3;
        this.modifierArg = obj;
        this.changedBits = i;
        this.secondArg = obj2;
        this.firstArg = obj3;
        this.defaultBits = i2;
    }

    @Override // functions.ContentSlot
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 a boxed Integer; other types make the casts throw
        // ClassCastException, and a null obj2 throws NullPointerException when unboxed.
        switch (this.caseIndex) {
            case 0:
                Modifier modifier = (Modifier) this.modifierArg;
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.secondArg;
                return ResponsiveComponentsKt.recomposeScrollableContainerIfCompact(modifier, horizontal, (ColumnContentAction) this.firstArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                ContextMenuColors contextMenuColors = (ContextMenuColors) this.secondArg;
                Modifier modifier2 = (Modifier) this.modifierArg;
                return ContextMenuUiKt.f(contextMenuColors, modifier2, (ColumnContentAction) this.firstArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                Modifier modifier3 = (Modifier) this.modifierArg;
                ContextMenuColors contextMenuColors2 = (ContextMenuColors) this.secondArg;
                NodeClickHandler nodeClickHandler = (NodeClickHandler) this.firstArg;
                return ContextMenuUiKt.c(modifier3, contextMenuColors2, nodeClickHandler, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // Unlike most branches, the two captured objects sit on either side of
                // changedBits, and secondArg and firstArg are passed uncast.
                return LazyLayoutItemContentFactoryKt.a((LazyLayoutItemProvider) this.modifierArg, this.secondArg, this.changedBits, this.firstArg, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                int i = this.changedBits;
                LazyLayoutPinnedItemList lazyLayoutPinnedItemList = (LazyLayoutPinnedItemList) this.secondArg;
                ContentSlot contentSlot = (ContentSlot) this.firstArg;
                // modifierArg is passed uncast, so this branch accepts any object there, not only
                // a Modifier.
                return LazyLayoutPinnableItemKt.b(this.modifierArg, i, lazyLayoutPinnedItemList, contentSlot, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                Modifier modifier4 = (Modifier) this.modifierArg;
                return AndroidTextContextMenuToolbarProvider_androidKt.b(modifier4, (NodeClickHandler) this.secondArg, (ContentSlot) this.firstArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                ColumnContentAction columnContentAction = (ColumnContentAction) this.firstArg;
                Modifier modifier5 = (Modifier) this.modifierArg;
                return BadgeKt.b(columnContentAction, modifier5, (ColumnContentAction) this.secondArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                Modifier modifier6 = (Modifier) this.modifierArg;
                // DatePickerKt.i receives changedBits second, so this case needs the constructor
                // that stores the int after the first value.
                return DatePickerKt.i(modifier6, this.changedBits, (NodeClickHandler) this.secondArg, (DatePickerColors) this.firstArg, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                ContentSlot contentSlot2 = (ContentSlot) this.secondArg;
                Modifier modifier7 = (Modifier) this.modifierArg;
                return NavigationDrawerKt.A(contentSlot2, modifier7, (ContentSlot) this.firstArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.secondArg;
                Modifier modifier8 = (Modifier) this.modifierArg;
                return SnackbarHostKt.c(snackbarHostState, modifier8, (ColumnContentAction) this.firstArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                SnackbarData snackbarData = (SnackbarData) this.secondArg;
                Modifier modifier9 = (Modifier) this.modifierArg;
                return SnackbarHostKt.a(snackbarData, modifier9, (ColumnContentAction) this.firstArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                TimePickerState timePickerState = (TimePickerState) this.secondArg;
                Modifier modifier10 = (Modifier) this.modifierArg;
                return TimePickerKt.r(timePickerState, modifier10, (TimePickerColors) this.firstArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                u_2 owner = (u_2) this.modifierArg;
                NodeClickHandler nodeClickHandler2 = (NodeClickHandler) this.secondArg;
                NodeFactory nodeFactory = (NodeFactory) this.firstArg;
                return AccessibilityServiceStateProvider_androidKt.a(owner, nodeClickHandler2, nodeFactory, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                NavHostController navHostController = (NavHostController) this.secondArg;
                // The captured modifier goes third here, after the controller and the graph.
                return NavHostKt.v(navHostController, (NavGraph) this.firstArg, (Modifier) this.modifierArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                Modifier modifier11 = (Modifier) this.modifierArg;
                return HomeScreenKt.invokeHomeScreen((HomeUiState) this.secondArg, (NodeFactory) this.firstArg, modifier11, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return LearningFlowScreenKt.invokeLearningFlowScreen((NodeFactory) this.secondArg, (Modifier) this.modifierArg, (LearningViewModel) this.firstArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                Modifier modifier12 = (Modifier) this.modifierArg;
                return ProfileScreenKt.DangerCard2((NodeFactory) this.secondArg, (NodeFactory) this.firstArg, modifier12, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                NodeFactory nodeFactory2 = (NodeFactory) this.firstArg;
                return BadgesScreenKt.invokeBadgesScreen((BadgesUiState) this.secondArg, nodeFactory2, (Modifier) this.modifierArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                // Both NodeFactory values sit in modifierArg and secondArg; this branch captures
                // no Modifier.
                NodeFactory nodeFactory4 = (NodeFactory) this.modifierArg;
                NodeFactory nodeFactory3 = (NodeFactory) this.secondArg;
                return SettingsScreenKt.invokeSettingsRoute(nodeFactory4, nodeFactory3, (SettingsViewModel) this.firstArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            // Reached by every caseIndex outside 0 to 18, negative values included.
            default:
                NodeClickHandler nodeClickHandler3 = (NodeClickHandler) this.modifierArg;
                return SplashScreenKt.splashRouteRestart(nodeClickHandler3, (NodeClickHandler) this.secondArg, (SplashViewModel) this.firstArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Fixed to case 3; the second object and changedBits are stored in the same order that
     * LazyLayoutItemContentFactoryKt.a receives them.
     */
    public ContentComposableLambda(LazyLayoutItemProvider provider, Object obj, int i, Object obj2, int i2) {
        this.caseIndex = 3;
        this.modifierArg = provider;
        this.secondArg = obj;
        this.changedBits = i;
        this.firstArg = obj2;
        this.defaultBits = i2;
    }

    /**
     * This constructor and the next two differ only in where Modifier appears. The static types at
     * the call site therefore pick which one runs, and so which field each value lands in. The
     * order (secondArg, Modifier, firstArg) fits the calls of cases 1, 8, 9, 10, 11 and 15.
     */
    public ContentComposableLambda(Object obj, Modifier modifier, Object obj2, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.secondArg = obj;
        this.modifierArg = modifier;
        this.firstArg = obj2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * The order (secondArg, firstArg, Modifier) fits cases 13, 14, 16 and 17, where the modifier
     * is the third argument.
     */
    public ContentComposableLambda(Object obj, Object obj2, Modifier modifier, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.secondArg = obj;
        this.firstArg = obj2;
        this.modifierArg = modifier;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * The order (modifierArg, secondArg, firstArg) fits cases 0, 2, 5, 12, 18 and the default
     * branch. Unlike the two constructors above, it takes modifierArg as a plain Object, which
     * branches 12, 18 and default need.
     */
    public ContentComposableLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.modifierArg = obj;
        this.secondArg = obj2;
        this.firstArg = obj3;
        this.changedBits = i;
        this.defaultBits = i2;
    }
}
