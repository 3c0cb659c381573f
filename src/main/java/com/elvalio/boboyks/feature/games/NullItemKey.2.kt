package com.elvalio.boboyks.feature.games

// Default per-item lookup: every item maps to null.
internal object NullItemKey : (Any?) -> Nothing? {
  /**
   * The Nothing? result type lets this object stand in for any nullable-result lookup.
   */
  override fun invoke(item: Any?): Nothing? = null
}
