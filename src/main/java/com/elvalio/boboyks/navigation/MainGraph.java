/*
 * Defines MainGraph as a field-less serializable singleton route. serializer returns an
 * ObjectSerializer built by createSerializer, reached via a PUBLICATION-mode Lazy whose
 * initializer is RouteSerializerProvider index 4. Once a value is stored, all later callers get
 * that same serializer instance.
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
public final class MainGraph {
   public static final int $stable = 0;
   public static final MainGraph INSTANCE = new MainGraph();
   /**
    * Index 4 must match MainGraph's case in RouteSerializerProvider, or the graph route would be
    * encoded as another object.
    */
   private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider(4));

   private MainGraph() {
   }

   private static final KSerializer _init_$_anonymous_() {
      return new ObjectSerializer("com.elvalio.boboyks.navigation.MainGraph", INSTANCE, new Annotation[0]);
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
