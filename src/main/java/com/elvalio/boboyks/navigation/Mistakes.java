/*
 * Models the Mistakes route as a serializable singleton without state. serializer reads a Lazy in
 * PUBLICATION mode that calls RouteSerializerProvider index 5, which builds an ObjectSerializer
 * for INSTANCE through createSerializer. The first stored serializer is the one every later call
 * receives.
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
public final class Mistakes {
   public static final int $stable = 0;
   public static final Mistakes INSTANCE = new Mistakes();
   /**
    * Index 5 pairs with Mistakes in RouteSerializerProvider; edit both together.
    */
   private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider(5));

   private Mistakes() {
   }

   private static final KSerializer _init_$_anonymous_() {
      return new ObjectSerializer("com.elvalio.boboyks.navigation.Mistakes", INSTANCE, new Annotation[0]);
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
