/*
 * Maps an index to the key of the period string there.
 */
package com.elvalio.boboyks.feature.games

internal class PeriodItemKey(
    private val key: (String) -> Any,
    private val items: List<String>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
