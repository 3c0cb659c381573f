/*
 * Defines the Journey route as a singleton with no fields. serializer hands back one cached
 * ObjectSerializer for INSTANCE. That serializer comes from a Lazy whose initializer is
 * RouteSerializerProvider index 3, which reaches createSerializer. PUBLICATION mode allows
 * concurrent first calls to each run the initializer, but only the first result is kept and
 * returned to all.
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
public final class Journey {
   public static final int $stable = 0;
   public static final Journey INSTANCE = new Journey();
   /**
    * Index 3 maps to Journey in RouteSerializerProvider's switch; a renumbering there must be
    * mirrored here.
    */
   private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider(3));

   private Journey() {
   }

   private static final KSerializer _init_$_anonymous_() {
      return new ObjectSerializer("com.elvalio.boboyks.navigation.Journey", INSTANCE, new Annotation[0]);
   }

   public static KSerializer createSerializer() {
      // Creates a new ObjectSerializer per call; use serializer() for the shared instance.
      return _init_$_anonymous_();
   }

   private final KSerializer get$cachedSerializer() {
      return (KSerializer)$cachedSerializer$delegate.getValue();
   }

   public final KSerializer serializer() {
      return get$cachedSerializer();
   }
}
