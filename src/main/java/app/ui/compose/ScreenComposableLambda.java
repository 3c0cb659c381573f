/*
 * Holds one composable call from a fixed set as a ContentSlot, in the same way as
 * ContentComposableLambda but with four captured objects. caseIndex selects the branch in invoke,
 * which casts the fields to that branch's parameter types and appends the Composer and Integer it
 * receives. Two constructors fix the case, and three take it as their last argument. Each
 * constructor stores its parameters so that the target branch reads them back in its call order.
 */
package app.ui.compose;

import functions.NodeClickHandler;
import functions.NodeFactory;
import functions.ContentSlot;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.PopupPositionProvider;

import com.elvalio.boboyks.core.designsystem.layout.ResponsiveComponentsKt;
import com.elvalio.boboyks.feature.learning.BoboTransitionScreenKt;
import com.elvalio.boboyks.feature.learning.StepperStepState;
import com.elvalio.boboyks.feature.maintenance.MaintenanceScreenKt;
import com.elvalio.boboyks.feature.profile.ProfileScreenKt;
import com.elvalio.boboyks.feature.profile.ProfileViewModel;

public final class ScreenComposableLambda implements ContentSlot {
    /**
     * Values 0 to 10 have their own branch. The two constructors that fix it use 1 and 2, and any
     * other value, negative included, reaches the profileRoute branch.
     */
    public final int caseIndex;
    /**
     * Each branch casts these four objects to its own parameter types. modifierArg is a Modifier
     * in most branches but a ColorScheme in 7 and a NodeFactory in the default branch, and
     * fourthArg is a String in 6 and 9.
     */
    public final Object firstArg;
    public final Object modifierArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Forwarded unchanged, as the two ints right before the Composer, in every branch.
     */
    public final int changedBits;
    public final int defaultBits;

    /**
     * Stores values in the order cases 3 and 4 pass them: NodeFactory, modifier, prefetch state,
     * then a content slot or measure policy in fourthArg.
     */
    public ScreenComposableLambda(NodeFactory obj, Modifier modifier, LazyLayoutPrefetchState state, Object obj2, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.firstArg = obj;
        this.modifierArg = modifier;
        this.thirdArg = state;
        this.fourthArg = obj2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * The order (modifierArg, firstArg, thirdArg, fourthArg) fits cases 0, 5, 7 and the default
     * branch. Taking modifierArg as Object lets 7 and the default branch store a non-Modifier
     * there.
     */
    public ScreenComposableLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.modifierArg = obj;
        this.firstArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // functions.ContentSlot
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 a boxed Integer, or the casts throw
        // ClassCastException; a null obj2 throws NullPointerException when unboxed.
        switch (this.caseIndex) {
            case 0:
                Modifier modifier = (Modifier) this.modifierArg;
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.firstArg;
                Alignment.Vertical vertical = (Alignment.Vertical) this.thirdArg;
                return ResponsiveComponentsKt.recomposeResponsiveRowColumn(modifier, horizontal, vertical, (ContentSlot) this.fourthArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                Modifier modifier2 = (Modifier) this.modifierArg;
                ContentSlot contentSlot = (ContentSlot) this.fourthArg;
                // Fields go out in the order modifier, fourthArg, firstArg, thirdArg, which is the
                // order the case-1 constructor takes them.
                return ResponsiveComponentsKt.recomposeAdaptiveLayout(modifier2, contentSlot, (ContentSlot) this.firstArg, (ContentSlot) this.thirdArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.firstArg;
                NodeFactory nodeFactory = (NodeFactory) this.thirdArg;
                // The modifier goes third here, matching the parameter order of the case-2
                // constructor.
                return ContextMenuUiKt.b(popupPositionProvider, nodeFactory, (Modifier) this.modifierArg, (NodeClickHandler) this.fourthArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                Modifier modifier3 = (Modifier) this.modifierArg;
                return LazyLayoutKt.c((NodeFactory) this.firstArg, modifier3, (LazyLayoutPrefetchState) this.thirdArg, (ContentSlot) this.fourthArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return LazyLayoutKt.d((NodeFactory) this.firstArg, (Modifier) this.modifierArg, (LazyLayoutPrefetchState) this.thirdArg, (LazyLayoutMeasurePolicy) this.fourthArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                Modifier modifier4 = (Modifier) this.modifierArg;
                Selection selection = (Selection) this.firstArg;
                NodeClickHandler nodeClickHandler = (NodeClickHandler) this.thirdArg;
                return SelectionContainerKt.i(modifier4, selection, nodeClickHandler, (ContentSlot) this.fourthArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                Painter painter = (Painter) this.firstArg;
                ColorProducer colorProducer = (ColorProducer) this.thirdArg;
                String str = (String) this.fourthArg;
                Modifier modifier5 = (Modifier) this.modifierArg;
                // The modifier is the fourth argument here, after the painter, the color producer
                // and the String.
                return IconKt.f(painter, colorProducer, str, modifier5, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                ColorScheme colorScheme = (ColorScheme) this.modifierArg;
                // modifierArg carries the ColorScheme, so this branch passes no Modifier into the
                // call.
                return MaterialThemeKt.d(colorScheme, (Shapes) this.firstArg, (Typography) this.thirdArg, (ContentSlot) this.fourthArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                StepperStepState stepperStepState = (StepperStepState) this.firstArg;
                StepperStepState stepperStepState2 = (StepperStepState) this.thirdArg;
                StepperStepState stepperStepState3 = (StepperStepState) this.fourthArg;
                Modifier modifier6 = (Modifier) this.modifierArg;
                return BoboTransitionScreenKt.invokeActivityStepperView(stepperStepState, stepperStepState2, stepperStepState3, modifier6, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                String str2 = (String) this.firstArg;
                String str3 = (String) this.thirdArg;
                String str4 = (String) this.fourthArg;
                Modifier modifier7 = (Modifier) this.modifierArg;
                // The three captured Strings are passed in field order firstArg, thirdArg,
                // fourthArg, before the modifier.
                return MaintenanceScreenKt.invokeMaintenanceScreenLambda(str2, str3, str4, modifier7, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                NodeFactory nodeFactory2 = (NodeFactory) this.firstArg;
                NodeFactory nodeFactory3 = (NodeFactory) this.thirdArg;
                NodeFactory nodeFactory4 = (NodeFactory) this.fourthArg;
                Modifier modifier8 = (Modifier) this.modifierArg;
                return ProfileScreenKt.MenuCard2(nodeFactory2, nodeFactory3, nodeFactory4, modifier8, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reached by every caseIndex outside 0 to 10; modifierArg holds the first
                // NodeFactory and fourthArg the ProfileViewModel.
                NodeFactory nodeFactory5 = (NodeFactory) this.modifierArg;
                NodeFactory nodeFactory6 = (NodeFactory) this.firstArg;
                NodeFactory nodeFactory7 = (NodeFactory) this.thirdArg;
                return ProfileScreenKt.profileRoute(nodeFactory5, nodeFactory6, nodeFactory7, (ProfileViewModel) this.fourthArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Fixed to case 1; the three ContentSlot parameters go to fourthArg, firstArg and thirdArg so
     * that invoke can pass them back in this same order.
     */
    public ScreenComposableLambda(Modifier modifier, ContentSlot obj, ContentSlot obj2, ContentSlot obj3, int i, int i2) {
        this.caseIndex = 1;
        this.modifierArg = modifier;
        this.fourthArg = obj;
        this.firstArg = obj2;
        this.thirdArg = obj3;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Fixed to case 2; parameters are stored so that invoke passes them to ContextMenuUiKt.b in
     * this same order.
     */
    public ScreenComposableLambda(PopupPositionProvider provider, NodeFactory obj, Modifier modifier, NodeClickHandler handler, int i, int i2) {
        this.caseIndex = 2;
        this.firstArg = provider;
        this.thirdArg = obj;
        this.modifierArg = modifier;
        this.fourthArg = handler;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * The order (firstArg, thirdArg, fourthArg, Modifier) fits cases 6, 8, 9 and 10, where the
     * modifier is the fourth argument. Together with the two seven-argument constructors above,
     * the static types at the call site decide which one runs and so where each value is stored.
     */
    public ScreenComposableLambda(Object obj, Object obj2, Object obj3, Modifier modifier, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.fourthArg = obj3;
        this.modifierArg = modifier;
        this.changedBits = i;
        this.defaultBits = i2;
    }
}
