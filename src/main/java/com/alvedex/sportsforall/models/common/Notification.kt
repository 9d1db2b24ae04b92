package com.alvedex.sportsforall.models.common

/** One entry of the notification centre, as jsonToNotification reads it. */
data class Notification(
    val notificationId: Int,
    val title: String?,
    val body: String?,
    val createdAt: String?,
    val type: String?,
    val id: String?
)
