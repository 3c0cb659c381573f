/*
 * Index-based key function that yields null for every index.
 */
package com.elvalio.boboyks.feature.games

object MatchingIntroDefaultKey : (Int) -> Any? {
    override fun invoke(index: Int) = null
}
