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
public final class Mistakes {
   public static final int $stable = 0;
   /**
    * Created before the serializer delegate, since fields initialize top to bottom and the
    * serializer captures INSTANCE.
    */
   public static final Mistakes INSTANCE = new Mistakes();
   /**
    * Index 5 must remain the Mistakes case in RouteSerializerProvider.
    */
   private static final LazyValue $cachedSerializer$delegate = g2.o(LazyMode.PUBLICATION, new RouteSerializerProvider(5));

   private Mistakes() {
   }

   private static final KSerializer _init_$_anonymous_() {
      // The empty annotation array means no serial annotations are attached.
      return new SingletonSerializer("com.elvalio.boboyks.navigation.Mistakes", INSTANCE, new Annotation[0]);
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
