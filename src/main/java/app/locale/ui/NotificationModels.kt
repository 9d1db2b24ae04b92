package app.locale.ui

/** One notification of the list, as the loader reads it and the notification rows show it. */
data class NotificationItem(
    val notifyId: Int?,
    val title: String?,
    val message: String?,
    val notifyType: Int?,
    val createdAt: String?,
    val type: String?,
    val id: String?,
    val createdDate: String?,
    val createdTime: String?,
    val isRead: Int?
)

/** The notifications of one day (date as the loader formats it), shown under one header. */
data class NotificationGroup(val date: String?, val items: List<NotificationItem>)
