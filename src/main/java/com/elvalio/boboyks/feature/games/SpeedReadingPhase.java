/*
 * Names the seven screens of the speed reading game in declaration order, from StartScreen to
 * ResultScreen, and exposes them as cached EnumEntries.
 */
package com.elvalio.boboyks.feature.games;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SpeedReadingPhase {
   StartScreen,
   InfoScreen,
   ContinuationScreen,
   ReadingScreen,
   Question,
   ReviewScreen,
   ResultScreen;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

}
