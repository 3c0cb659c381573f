/*
 * Holds one entry in the games list: its text, emoji, two colours, an optional badge and an
 * availability flag.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.ui.graphics.Color

internal data class GameItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val emoji: String,
    val bgColor: Color,
    val accentColor: Color,
    val badge: String?,       // null = rozetsiz
    val isAvailable: Boolean,
)
