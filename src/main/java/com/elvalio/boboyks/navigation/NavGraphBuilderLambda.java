/*
 * Carries two captured objects and a variant, so one class can stand in for three one-argument
 * callbacks. For variants 0 and 1 the pair is a NavHostController and a ReviewManager, and the
 * argument is a NavGraphBuilder to fill. For any other variant the pair is a View and a
 * NavigationItem, and the argument is a DisposableEffectScope passed to the system bar setup.
 */
package com.elvalio.boboyks.navigation;

import functions.NodeClickHandler;

import android.view.View;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import com.elvalio.boboyks.core.review.ReviewManager;

// Shared one-argument callback; the variant decides how the captured values and the argument are used.
public final class NavGraphBuilderLambda implements NodeClickHandler {
   public final int variant;
   /**
    * Declared as Object because its type depends on variant; the casts in switchResult are the
    * only check.
    */
   public final Object first;
   public final Object second;

   public NavGraphBuilderLambda(int variant, Object first, Object second) {
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object argument) {
      return NavGraphBuilderLambda.switchResult(this.variant, this, argument);
   }

   private static Object switchResult(int variant, NavGraphBuilderLambda lambda, Object argument) {
      switch(variant) {
      case 0:
         // Variants 0 and 1 receive identical arguments but call the buildNavGraph helper of
         // different nested classes.
         return BoboAppKt$BoboApp$2$1$2.buildNavGraph((NavHostController)lambda.first, (ReviewManager)lambda.second, (NavGraphBuilder)argument);
      case 1:
         return BoboAppKt$BoboApp$2$3.buildNavGraph((NavHostController)lambda.first, (ReviewManager)lambda.second, (NavGraphBuilder)argument);
      default:
         return BoboAppKt.access$setupSystemBars((View)lambda.first, (NavigationItem)lambda.second, (DisposableEffectScope)argument);
      }
   }
}
