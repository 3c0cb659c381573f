/*
 * Represents a navigation route with no state, reachable only through INSTANCE. serializer returns
 * a cached ObjectSerializer named after this class. The cache is a Lazy in PUBLICATION mode whose
 * initializer is RouteSerializerProvider index 1, which in turn calls createSerializer. Repeated
 * serializer calls return the same object once it is stored.
 */
package com.elvalio.boboyks.navigation;

import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.LazyKt;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(
   parameters = 1
)
public final class Games {
   public static final int $stable = 0;
   public static final Games INSTANCE = new Games();
   /**
    * Index 1 selects Games in RouteSerializerProvider; changing either side alone would mismatch
    * the route and its serializer.
    */
   private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider(1));

   private Games() {
   }

   private static final KSerializer _init_$_anonymous_() {
      return new ObjectSerializer("com.elvalio.boboyks.navigation.Games", INSTANCE, new Annotation[0]);
   }

   public static KSerializer createSerializer() {
      return _init_$_anonymous_();
   }

   private final KSerializer get$cachedSerializer() {
      return (KSerializer)$cachedSerializer$delegate.getValue();
   }

   public final KSerializer serializer() {
      return get$cachedSerializer();
   }
}
