/*
 * Compile-time constants shared across the app: a sync window in months, health-app source names,
 * SimpleDateFormat patterns, exercise type labels and deep-link keys with their type values.
 */
package com.alvedex.sportsforall.utils

object Constants {

    const val MONTHS_TO_SYNC = 2

    object HealthApp {
        const val HEALTH_APP_TYPE_FITBIT = "Fitbit"
        const val HEALTH_APP_TYPE_GOOGLE_FIT = "GoogleFit"
    }

    object DateFormats {
        const val DATE_FORMAT_LOCAL = "yyyy-MM-dd"
        const val DATE_FORMAT_FULL_DATE = "dd MMMM yyyy"
        const val DATE_FORMAT_FULL_DATE_DAY = "EEEE dd-MMMM-yyyy"
        /**
         * hh is the 12-hour clock and a adds the AM/PM marker, so 14:05 prints as 02:05 PM.
         */
        const val DATE_FORMAT_FULL_TIME = "hh:mm a"
        const val DATE_FORMAT_D_M = "dd MMM"
        const val DATE_FORMAT_D = "dd"
        const val DATE_FORMAT_M = "MM"
        const val DATE_FORMAT_Y = "yyyy"
        const val DATE_FORMAT_MMM = "MMM"
        const val DATE_FORMAT_FULL_DATE_SHORT_M = "dd MMM yyyy"
    }

    object ExerciseType {
        const val TYPE_RUN = "Run"
        const val TYPE_WALK = "Walk"
        const val TYPE_CYCLING = "Cycling"
    }

    /**
     * TYPE and ID are key names, and the TYPE_* strings are the values paired with TYPE.
     */
    object DeepLink {
        const val TYPE = "deeplink_type"
        const val TYPE_EVENT = "event"
        const val TYPE_USER_EVENT = "user_event"
        const val TYPE_VENUE = "venue"
        const val TYPE_VIDEO = "video"

        const val ID = "deeplink_id"
    }
}
