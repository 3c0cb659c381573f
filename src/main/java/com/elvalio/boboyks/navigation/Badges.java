/*
 * Serves as a field-less navigation route with a single INSTANCE. Its serializer writes the object
 * under its class name. serializer reads a Kotlin Lazy that runs RouteSerializerProvider with
 * index 0, which calls createSerializer. In PUBLICATION mode racing threads may each build a
 * serializer, but all of them then see the first stored one.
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
public final class Badges {
   public static final int $stable = 0;
   public static final Badges INSTANCE = new Badges();
   /**
    * Index 0 must stay paired with Badges in RouteSerializerProvider's switch, or this object
    * would get another route's serializer.
    */
   private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider(0));

   private Badges() {
   }

   private static final KSerializer _init_$_anonymous_() {
      return new ObjectSerializer("com.elvalio.boboyks.navigation.Badges", INSTANCE, new Annotation[0]);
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
