/*
 * Lists the four spelling game phases; getEntries returns a list built once from values().
 */
package com.elvalio.boboyks.feature.games;

public enum SpellingPhase {
  INTRO,
  COUNTDOWN,
  PLAYING,
  RESULT;

  private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

}
