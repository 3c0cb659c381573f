package com.elvalio.boboyks.feature.games

/** Item key function that gives no key for any item. */
object NullItemKey : (Any?) -> Nothing? {
    /**
     * A null key makes the lazy list key each item by its position.
     */
    override fun invoke(item: Any?): Nothing? = null
}
