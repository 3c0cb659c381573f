/*
 * Defines the Home route as a stateless singleton that kotlinx.serialization treats as an object.
 * serializer goes through a PUBLICATION-mode Lazy backed by RouteSerializerProvider index 2, which
 * calls createSerializer to build an ObjectSerializer for INSTANCE. After the first stored value,
 * every call shares that serializer.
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
public final class Home {
   public static final int $stable = 0;
   public static final Home INSTANCE = new Home();
   /**
    * Index 2 is Home's case in RouteSerializerProvider; the two must be kept in step.
    */
   private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider(2));

   private Home() {
   }

   private static final KSerializer _init_$_anonymous_() {
      return new ObjectSerializer("com.elvalio.boboyks.navigation.Home", INSTANCE, new Annotation[0]);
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
