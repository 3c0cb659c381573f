package com.elvalio.boboyks.feature.games;

public enum SubtractionPhase {
  Tip,
  Playing,
  WrongExplanation,
  GameOver,
  Complete;

  /**
   * Built once from values(), so reordering the constants changes the order of ENTRIES.
   */
  private static final T2.a_2 ENTRIES = o1.a_2.i(values());

  public static T2.a_2 getEntries() {
        return ENTRIES;
    }

}
