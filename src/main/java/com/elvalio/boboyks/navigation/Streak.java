/*
 * Defines the Streak route as a stateless singleton. serializer returns a shared ObjectSerializer
 * for INSTANCE, produced once through a PUBLICATION-mode Lazy. That Lazy calls
 * RouteSerializerProvider with index 10, which reaches createSerializer. Later calls get the
 * stored serializer.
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
public final class Streak {
   public static final int $stable = 0;
   public static final Streak INSTANCE = new Streak();
   /**
    * Index 10 hits RouteSerializerProvider's default branch, so any unlisted index there also
    * produces this serializer.
    */
   private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider(10));

   private Streak() {
   }

   private static final KSerializer _init_$_anonymous_() {
      return new ObjectSerializer("com.elvalio.boboyks.navigation.Streak", INSTANCE, new Annotation[0]);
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
