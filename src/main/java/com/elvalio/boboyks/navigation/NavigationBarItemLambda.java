/*
 * Stores the items list, selected item, click handler, modifier and the changed and defaults masks
 * of a navigation bar composable, so the composer can rerun it with the same inputs. invoke casts
 * its two arguments to a Composer and an unboxed int. switchResult then forwards all values
 * unchanged to one of two BoboAppKt functions.
 */
package com.elvalio.boboyks.navigation;

import functions.ContentSlot;
import functions.NodeClickHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

// Shared recompose callback; the variant selects which navigation bar composable is restarted.
public final class NavigationBarItemLambda implements ContentSlot {
   /**
    * 0 restarts the navigation bar and every other value restarts the bar items.
    */
   public final int variant;
   /**
    * Raw List with no element type; its contents are not checked here.
    */
   public final List items;
   public final NavigationItem item;
   public final NodeClickHandler onItemClick;
   public final Modifier modifier;
   /**
    * changed and defaults are replayed as captured; only flags comes from each invoke call.
    */
   public final int changed;
   public final int defaults;

   public NavigationBarItemLambda(List items, NavigationItem item, NodeClickHandler onItemClick, Modifier modifier, int changed, int defaults, int variant) {
      this.variant = variant;
      this.items = items;
      this.item = item;
      this.onItemClick = onItemClick;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      return NavigationBarItemLambda.switchResult(this.variant, this, (Composer)composer, (Integer)flags);
   }

   private static Object switchResult(int variant, NavigationBarItemLambda lambda, Composer composer, int flags) {
      switch(variant) {
      case 0:
         return BoboAppKt.recomposeNavigationBar(lambda.items, lambda.item, lambda.onItemClick, lambda.modifier, lambda.changed, lambda.defaults, composer, flags);
      default:
         return BoboAppKt.recomposeNavigationBarItems(lambda.items, lambda.item, lambda.onItemClick, lambda.modifier, lambda.changed, lambda.defaults, composer, flags);
      }
   }
}
