/*
 * Function object that ignores its argument and always returns null.
 */
package com.elvalio.boboyks.feature.games

internal object NoItemType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
