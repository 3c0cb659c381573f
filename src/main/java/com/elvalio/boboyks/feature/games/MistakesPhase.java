/*
 * Names the three phases of the mistakes game in declaration order (List, Playing, Result) and
 * exposes them as a cached EnumEntries view.
 */
package com.elvalio.boboyks.feature.games;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MistakesPhase {
   List,
   Playing,
   Result;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
