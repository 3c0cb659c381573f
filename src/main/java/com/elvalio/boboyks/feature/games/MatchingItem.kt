/*
 * One numbered text entry for matching, with matched and isWrongTrigger flags that default to
 * false.
 */
package com.elvalio.boboyks.feature.games

data class MatchingItem(
    val id: Int,
    val text: String,
    val matched: Boolean = false,
    val isWrongTrigger: Boolean = false
)
