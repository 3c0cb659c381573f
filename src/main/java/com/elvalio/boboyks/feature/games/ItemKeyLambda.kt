/*
 * Turns a per-item key function into an index-based one over the list.
 */
package com.elvalio.boboyks.feature.games

internal class ItemKeyLambda(private val key: (Any?) -> Any, private val items: List<Any?>): Function1<Int, Any> {
  override fun invoke(index: Int): Any = key(items[index])
}
