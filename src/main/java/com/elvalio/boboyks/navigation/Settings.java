/*
 * Represents the Settings route as a stateless serializable singleton. serializer yields an
 * ObjectSerializer for INSTANCE that is built by createSerializer. The call goes through a
 * PUBLICATION-mode Lazy using RouteSerializerProvider index 8. Later calls reuse whichever
 * serializer was stored first.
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
public final class Settings {
   public static final int $stable = 0;
   public static final Settings INSTANCE = new Settings();
   /**
    * Index 8 pairs with Settings in RouteSerializerProvider; keep the two in step.
    */
   private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider(8));

   private Settings() {
   }

   private static final KSerializer _init_$_anonymous_() {
      return new ObjectSerializer("com.elvalio.boboyks.navigation.Settings", INSTANCE, new Annotation[0]);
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
