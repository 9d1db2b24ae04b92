/*
 * Converts between strings and dates using a pattern and language, defaulting to yyyy-MM-dd and
 * English. Each call builds its own formatter, so no formatter instance is shared between calls.
 */
package com.alvedex.sportsforall.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    fun String.toDate(format: String? = "yyyy-MM-dd", language: String = "en"): Date? {
        val locale = SimpleDateFormat(format, Locale(language))
        return locale.parse(this)
    }

    fun Date.toDateString(format: String? = "yyyy-MM-dd", language: String = "en"): String {
        val locale = SimpleDateFormat(format, Locale(language))
        return locale.format(this)
    }
}
