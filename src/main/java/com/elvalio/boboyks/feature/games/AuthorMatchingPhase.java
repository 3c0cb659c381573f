package com.elvalio.boboyks.feature.games;

public enum AuthorMatchingPhase {
    Intro,
    Playing,
    Result;

    /**
     * Built once from values(), so the entry order follows the declaration order.
     */
    private static final T2.a_2 $ENTRIES = o1.a_2.i(values());

    public static T2.a_2 getEntries() {
      return $ENTRIES;
    }
}
