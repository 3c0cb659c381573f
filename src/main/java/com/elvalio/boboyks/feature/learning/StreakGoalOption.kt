/*
 * Holds one streak goal choice: a day count, a label and a description.
 */
package com.elvalio.boboyks.feature.learning

data class StreakGoalOption(val days: Int, val label: String, val description: String)
