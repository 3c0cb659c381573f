/*
 * Holds two generic values, a Modifier, three booleans, a third callable and two ints, and when
 * invoked with a Composer and a boxed Integer passes them to one of three composables. Variant 0
 * calls QuizScreenKt.TfButton2 and variant 1 calls QuizScreenKt.JokerItem2; both cast first and
 * second to String and onDismiss to a_2. Any other variant calls SwipeToDismissBoxKt.i, casting
 * first to SwipeToDismissBoxState and second and onDismiss to f_2.
 */
package com.elvalio.boboyks.feature.learning;

import a3.a_2;
import a3.e_2;
import a3.f_2;

import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SwipeDismissLambda implements e_2 {
    /**
     * first and second are typed Object because their types depend on variant, and invoke casts
     * them back without checking.
     */
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final M2.e_2 onDismiss;
    public final int index;
    public final int count;
    public final int variant;

    /**
     * Always variant 2, the material3 SwipeToDismissBoxKt route; onDismiss here holds the value
     * that invoke passes on as content.
     */
    public SwipeDismissLambda(SwipeToDismissBoxState first, f_2 second, Modifier modifier, boolean enabled, boolean visible, boolean selected, f_2 onDismiss, int index, int count) {
        this.variant = 2;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.index = index;
        this.count = count;
    }

    /**
     * String constructor in which the caller supplies variant; any value other than 0 or 1 sends
     * these Strings to the SwipeToDismissBoxState cast, which throws ClassCastException.
     */
    public SwipeDismissLambda(String first, String second, boolean enabled, boolean visible, boolean selected, a_2 onDismiss, Modifier modifier, int index, int count, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.index = index;
        this.count = count;
    }

    @Override // a3.e_2
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                String title = (String) first;
                String subtitle = (String) second;
                a_2 action = (a_2) onDismiss;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return QuizScreenKt.TfButton2(title, subtitle, enabled, visible, selected, action, modifier, index, count, composer, intValue);
            case 1:
                String title2 = (String) first;
                String subtitle2 = (String) second;
                a_2 action2 = (a_2) onDismiss;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                return QuizScreenKt.JokerItem2(title2, subtitle2, enabled, visible, selected, action2, modifier, index, count, composer2, intValue2);
            default:
                SwipeToDismissBoxState dismissState = (SwipeToDismissBoxState) first;
                f_2 backgroundContent = (f_2) second;
                f_2 content = (f_2) onDismiss;
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                // In this call modifier comes after the background callable, whereas the String
                // branches pass it after the action.
                return SwipeToDismissBoxKt.i(dismissState, backgroundContent, modifier, enabled, visible, selected, content, index, count, composer3, intValue3);
        }
    }
}
