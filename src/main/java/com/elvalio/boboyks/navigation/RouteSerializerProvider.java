/*
 * Maps an index from 0 to 10 to the createSerializer call of one route object, so every route's
 * Lazy can use this single Function0 type. Each route object passes its own fixed index when it
 * builds its lazy delegate. invoke reads only routeIndex and builds a fresh serializer each time
 * it runs.
 */
package com.elvalio.boboyks.navigation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

// Lazily builds the serializer of the route object selected by routeIndex.
public final class RouteSerializerProvider implements Function0 {
   /**
    * Must equal the index the matching route object passes in; reordering the cases would silently
    * swap serializers between routes.
    */
   public final int routeIndex;

   public RouteSerializerProvider(int routeIndex) {
      this.routeIndex = routeIndex;
   }

   @Override
   public final Object invoke() {
      return RouteSerializerProvider.switchResult(this.routeIndex, this);
   }

   private static KSerializer switchResult(int routeIndex, RouteSerializerProvider provider) {
      switch(routeIndex) {
      case 0:
         return Badges.createSerializer();
      case 1:
         return Games.createSerializer();
      case 2:
         return Home.createSerializer();
      case 3:
         return Journey.createSerializer();
      case 4:
         return MainGraph.createSerializer();
      case 5:
         return Mistakes.createSerializer();
      case 6:
         return Onboarding.createSerializer();
      case 7:
         return Profile.createSerializer();
      case 8:
         return Settings.createSerializer();
      case 9:
         return Splash.createSerializer();
      // Index 10 and every unlisted value, including negatives, fall through to here and yield the
      // Streak serializer.
      default:
         return Streak.createSerializer();
      }
   }
}
