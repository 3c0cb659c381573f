package com.elvalio.boboyks.core.model

import kotlinx.serialization.Serializable

@Serializable
data class NotificationItem(
    val period: String,
    val title: String,
    val body: String,
)
