/*
 * Represents the Onboarding route as a stateless singleton. serializer returns an ObjectSerializer
 * for INSTANCE that is created once through a PUBLICATION-mode Lazy. The Lazy's initializer is
 * RouteSerializerProvider index 6, which delegates to createSerializer. Concurrent first calls may
 * each build one, but all end up with the first stored serializer.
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
public final class Onboarding {
   public static final int $stable = 0;
   public static final Onboarding INSTANCE = new Onboarding();
   /**
    * Index 6 is Onboarding's case in RouteSerializerProvider; the numbers on both sides must
    * agree.
    */
   private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider(6));

   private Onboarding() {
   }

   private static final KSerializer _init_$_anonymous_() {
      return new ObjectSerializer("com.elvalio.boboyks.navigation.Onboarding", INSTANCE, new Annotation[0]);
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
