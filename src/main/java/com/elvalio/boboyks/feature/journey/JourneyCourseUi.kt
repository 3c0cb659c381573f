package com.elvalio.boboyks.feature.journey

/** Kurs kartasi modeli. */
data class JourneyCourseUi(
    val id: String,
    val examGroup: String,
    val name: String,
    val shortName: String,
    val colorHex: Long,
    val icon: JourneyCourseIcon,
    val sectionCount: Int,
    val stopCount: Int,
)
