package com.elvalio.boboyks.feature.games

// Default per-item function that yields no value for any item.
private object NullKeyFunction : (Any?) -> Any? {
    /**
     * Every item, whatever its type, maps to null, so none differ.
     */
    override fun invoke(item: Any?) = null
}
