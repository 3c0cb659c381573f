package com.elvalio.boboyks.core.model

import kotlinx.serialization.Serializable

// ── 顶层 ─────────────────────────────────────────────────────────

@Serializable
data class CourseContent(
    val id: String,
    val name: String,
    val sections: List<SectionContent>,
)
