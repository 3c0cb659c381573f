package com.elvalio.boboyks.feature.games;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order fixes the ordinals and the order getEntries returns.
 */
public enum PriceCalcPhase {
   Intro,
   Playing,
   Explanation,
   Result;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

}
