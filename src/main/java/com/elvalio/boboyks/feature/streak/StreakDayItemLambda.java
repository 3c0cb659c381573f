/*
 * Holds the inputs of one of two streak composables so the composer can run it again later. The
 * constructor stores two captured objects, the changed and defaults masks, and a variant. invoke
 * casts the composer, unboxes the Integer flags and forwards everything to StreakScreenKt.
 */
package com.elvalio.boboyks.feature.streak;

import functions.ContentSlot;
import functions.NodeFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

// Shared recompose callback; the variant decides how the two captured values are interpreted.
public final class StreakDayItemLambda implements ContentSlot {
   /**
    * In switchResult, 0 means first is a CalDayItem and second a Modifier, and the calendar day
    * cell is restarted. Any other value means a NodeFactory and a StreakViewModel, and the streak
    * route is restarted. A mismatch only shows up as a ClassCastException when invoke runs.
    */
   public final int variant;
   public final Object first;
   public final Object second;
   public final int changed;
   public final int defaults;

   public StreakDayItemLambda(Object first, Object second, int changed, int defaults, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      return StreakDayItemLambda.switchResult(this.variant, this, (Composer)composer, (Integer)flags);
   }

   private static Object switchResult(int variant, StreakDayItemLambda lambda, Composer composer, int flags) {
      switch(variant) {
      case 0:
         return StreakScreenKt.recomposeCalendarDayCell((CalDayItem)lambda.first, (Modifier)lambda.second, lambda.changed, lambda.defaults, composer, flags);
      default:
         return StreakScreenKt.access$recomposeStreakRoute((NodeFactory)lambda.first, (StreakViewModel)lambda.second, lambda.changed, lambda.defaults, composer, flags);
      }
   }
}
