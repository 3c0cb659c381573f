/*
 * Represents the Profile route as a field-less singleton. serializer fetches an ObjectSerializer
 * from a Lazy in PUBLICATION mode whose initializer is RouteSerializerProvider index 7. That
 * initializer calls createSerializer. Once stored, that single serializer is returned on every
 * later call.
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
public final class Profile {
   public static final int $stable = 0;
   public static final Profile INSTANCE = new Profile();
   /**
    * Index 7 must remain Profile's case in RouteSerializerProvider, or serialization would name
    * the wrong object.
    */
   private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider(7));

   private Profile() {
   }

   private static final KSerializer _init_$_anonymous_() {
      return new ObjectSerializer("com.elvalio.boboyks.navigation.Profile", INSTANCE, new Annotation[0]);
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
