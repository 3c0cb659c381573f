package com.elvalio.boboyks.navigation

import kotlinx.serialization.Serializable

/** Typed navigation route for a game. */
@Serializable
data class Game(
  /** Game type identifier. */
  val gameType: String,
)
