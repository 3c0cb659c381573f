/*
 * Captures the state, callback, modifier and the changed and defaults masks of a streak
 * composable, and replays them when invoked with a composer and Integer flags. switchResult passes
 * all five captured values plus the composer and flags to StreakScreenKt. Both targets therefore
 * share one parameter shape.
 */
package com.elvalio.boboyks.feature.streak;

import functions.ContentSlot;
import functions.NodeFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

// Shared recompose callback; the variant selects which streak composable is restarted.
public final class StreakScreenContentLambda implements ContentSlot {
   /**
    * 0 restarts the streak screen and any other value restarts the calendar card, so an unexpected
    * variant is never rejected.
    */
   public final int variant;
   public final StreakUiState state;
   public final NodeFactory callback;
   public final Modifier modifier;
   public final int changed;
   public final int defaults;

   public StreakScreenContentLambda(StreakUiState state, NodeFactory callback, Modifier modifier, int changed, int defaults, int variant) {
      this.variant = variant;
      this.state = state;
      this.callback = callback;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // The Integer cast followed by unboxing means a null flags argument throws
      // NullPointerException.
      return StreakScreenContentLambda.switchResult(this.variant, this, (Composer)composer, (Integer)flags);
   }

   private static Object switchResult(int variant, StreakScreenContentLambda lambda, Composer composer, int flags) {
      switch(variant) {
      case 0:
         return StreakScreenKt.access$recomposeStreakScreen(lambda.state, lambda.callback, lambda.modifier, lambda.changed, lambda.defaults, composer, flags);
      default:
         return StreakScreenKt.recomposeCalendarCard(lambda.state, lambda.callback, lambda.modifier, lambda.changed, lambda.defaults, composer, flags);
      }
   }
}
