/*
 * Holds the MistakesViewModel class name as a string key, assigned once in the static initializer.
 */
package com.elvalio.boboyks.feature.games;

public final class MistakesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static String lazyClassKeyName;
   static MistakesViewModel keepFieldType;

   static {
      lazyClassKeyName = "com.elvalio.boboyks.feature.games.MistakesViewModel";
   }
}
