package com.elvalio.boboyks.navigation;

import serializer.SingletonSerializer;

import lazy.LazyMode;
import lazy.LazyValue;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.gms.internal.measurement.g2;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import serial.SerialType;

@SerialType
@StabilityInferred(
   parameters = 1
)
public final class Badges {
   public static final int $stable = 0;
   /**
    * Declared before the delegate so INSTANCE is already set whenever the serializer captures it.
    * Static fields initialize in textual order.
    */
   public static final Badges INSTANCE = new Badges();
   /**
    * Index 0 must stay mapped to Badges in RouteSerializerProvider.
    */
   private static final LazyValue $cachedSerializer$delegate = g2.o(LazyMode.PUBLICATION, new RouteSerializerProvider(0));

   private Badges() {
   }

   private static final KSerializer _init_$_anonymous_() {
      return new SingletonSerializer("com.elvalio.boboyks.navigation.Badges", INSTANCE, new Annotation[0]);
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
