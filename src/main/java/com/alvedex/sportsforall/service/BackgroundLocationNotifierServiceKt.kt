/*
 * Holds the channel id used by the location notifier's channel and notifications, plus a
 * notification id.
 */
package com.alvedex.sportsforall.service

const val NOTIFICATION_CHANNEL_ID: String = "location-notification"
const val NOTIFICATION_ID: Int = 1
