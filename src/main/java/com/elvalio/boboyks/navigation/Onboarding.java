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
public final class Onboarding {
   public static final int $stable = 0;
   public static final Onboarding INSTANCE = new Onboarding();
   /**
    * Index 6 picks Onboarding.createSerializer; a mismatched index gives this route another
    * object's serializer.
    */
   private static final LazyValue $cachedSerializer$delegate = g2.o(LazyMode.PUBLICATION, new RouteSerializerProvider(6));

   private Onboarding() {
   }

   private static final KSerializer _init_$_anonymous_() {
      // The serial name is a literal, so it does not follow renames of this class.
      return new SingletonSerializer("com.elvalio.boboyks.navigation.Onboarding", INSTANCE, new Annotation[0]);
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
