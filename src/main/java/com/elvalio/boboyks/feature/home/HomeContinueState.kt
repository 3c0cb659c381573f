package com.elvalio.boboyks.feature.home

// ── Continue card ─────────────────────────────────────────────────────────────

data class HomeContinueState(
    val courseId: String = "tyt-felsefe",
    val courseName: String = "TYT Felsefe",
    val sectionId: String = "",
    val stopId: String = "",
    val stopTitle: String = "Felsefi Düşüncenin Ortaya Çıkışı",
    val progress: Float = 0f,
    val stepLabel: String = "Başla — Not okumak için hazır",
    val allComplete: Boolean = false
)
