/*
 * Binds a NavHostController to one of ten navigation actions, so a single class can serve as each
 * one-argument callback. invoke passes the argument to switchResult. switchResult casts the
 * argument to the type its variant expects: NavigationItem, NavOptionsBuilder, Boolean,
 * SplashBlock, String or HomeContinueState. It then calls the matching helper in BoboAppKt or one
 * of its nested classes with the controller. The controller is captured once at construction, so
 * every call for an instance acts on the same controller.
 */
package com.elvalio.boboyks.navigation;

import functions.NodeClickHandler;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import com.elvalio.boboyks.feature.home.HomeContinueState;
import com.elvalio.boboyks.feature.splash.SplashBlock;

// Shared one-argument callback bound to the nav controller; the variant selects the action.
public final class NavControllerActionLambda implements NodeClickHandler {
   /**
    * Values 0 through 8 each select one case. Any other value, not just 9, applies the start
    * destination options and expects a NavOptionsBuilder argument.
    */
   public final int variant;
   public final NavHostController navController;

   public NavControllerActionLambda(NavHostController navController, int variant) {
      this.variant = variant;
      this.navController = navController;
   }

   @Override
   public final Object invoke(Object argument) {
      return NavControllerActionLambda.switchResult(this.variant, this, argument);
   }

   private static Object switchResult(int variant, NavControllerActionLambda lambda, Object argument) {
      switch(variant) {
      case 0:
         return BoboAppKt$BoboApp$2$2.navigateToItem(lambda.navController, (NavigationItem)argument);
      case 1:
         return BoboAppKt$BoboApp$2$2.configureNavOptions(lambda.navController, (NavOptionsBuilder)argument);
      case 2:
         {
            // Unboxing throws NullPointerException on a null argument, and the cast throws
            // ClassCastException if the argument is not a Boolean.
            boolean booleanValue = (Boolean)argument;
            return BoboAppKt$buildNavGraph$1.navigateToStart(lambda.navController, booleanValue);
         }
      case 3:
         return BoboAppKt$buildNavGraph$1.navigateToMaintenance(lambda.navController, (SplashBlock)argument);
      case 4:
         return BoboAppKt$buildNavGraph$11.navigateToRoute(lambda.navController, (String)argument);
      case 5:
         return BoboAppKt$buildNavGraph$5.navigateToLesson(lambda.navController, (HomeContinueState)argument);
      case 6:
         return BoboAppKt$buildNavGraph$5.applyLessonNavOptions(lambda.navController, (NavOptionsBuilder)argument);
      case 7:
         return BoboAppKt$buildNavGraph$5.applyGamesNavOptions(lambda.navController, (NavOptionsBuilder)argument);
      case 8:
         // Variants 0 and 8 both take a NavigationItem but call helpers on different classes.
         return BoboAppKt.access$navigateToItem(lambda.navController, (NavigationItem)argument);
      default:
         return BoboAppKt.access$applyStartDestinationOptions(lambda.navController, (NavOptionsBuilder)argument);
      }
   }
}
