/*
 * Holds the answers gathered during onboarding as one serializable record. Every property has a
 * default, so an empty profile can be built first and filled in later through copy.
 */
package com.elvalio.boboyks.feature.onboarding.model

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding fill in properties missing from stored data. completedAtMs reads the clock
 * each time an instance is created without that value, so two default profiles usually differ.
 */
@Serializable
data class OnboardingProfile(
    val exam: String = "",
    val grade: String = "",
    val field: String = "",
    val name: String = "",
    val studyRoutine: String = "",
    val mainDifficulty: String = "",
    val concern: String = "",
    val pressureFactor: String = "",
    val changeWish: String = "",
    val dailyMinutes: Int = 20,
    val studyStyle: String = "",
    val motivationType: String = "",
    val boboCompanionStyle: String = "",
    val previousSupport: String = "",
    val currentTYT: Int = 0,
    val currentTYTUnknown: Boolean = false,
    val targetTYT: Int = 60,
    val currentAYT: Int = 0,
    val currentAYTUnknown: Boolean = false,
    val targetAYT: Int = 40,
    val targetUniversityDepartment: String = "",
    val targetRanking: String = "",
    val rating: Int = 0,
    val lowRatingFeedback: String = "",
    val completedAtMs: Long = System.currentTimeMillis()
)
