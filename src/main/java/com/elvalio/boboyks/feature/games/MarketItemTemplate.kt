/*
 * Pairs an emoji with a name to describe one market item.
 */
package com.elvalio.boboyks.feature.games

data class MarketItemTemplate(val emoji: String, val name: String)
