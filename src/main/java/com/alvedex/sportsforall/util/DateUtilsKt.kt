/*
 * Extension helpers that convert between Date, Calendar and strings in the server format, a plain
 * date format and display formats. Display helpers take day, month and AM/PM words from DateLib,
 * using resources for the app locale, while parsing uses fixed patterns. Each call builds its own
 * SimpleDateFormat, so no formatter is shared. The parsing helpers handle failure differently:
 * some throw ParseException and others return null or an empty string.
 */
@file:JvmName("DateUtilsKt")

package com.alvedex.sportsforall.util

import com.alvedex.datelib.DateLib
import com.alvedex.datelib.DateLibException
import com.alvedex.sportsforall.app.QsfaApplication
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Calendar.toDashboardDate(): String {
    val sdf = SimpleDateFormat("d, yyyy")
    val calendarDate: Date = Date(timeInMillis)
    val res = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)

    // Passes the raw Calendar fields, so the weekday is 1-based from Sunday and the month is
    // 0-based. The result reads weekday, then month, then day and year.
    return DateLib.getDay(res, get(Calendar.DAY_OF_WEEK)) + ", " +
            DateLib.getMonth(res, get(Calendar.MONTH)) + " " + sdf.format(calendarDate)
}

fun Calendar.isToday(): Boolean {
    val sdf = SimpleDateFormat("yyyyMMdd")
    val calendarDate: Date = Date(timeInMillis)
    val today = Date()

    // Compares only year, month and day in the default time zone, so any time on the current day
    // counts as today.
    return sdf.format(calendarDate) == sdf.format(today)
}

@Throws(ParseException::class)
fun String.fromServerToDateMonthYear(): String {
    val formatIn = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    // A null app locale throws NullPointerException here, before any parsing happens.
    val locale = Locale(QsfaApplication.locale!!)
    val formatOut = SimpleDateFormat("MMMM yyyy", locale)
    val date = formatIn.parse(this)
    return date?.let { formatOut.format(it) } ?: ""
}

fun String.fromServerToMonthDayYearTimeFormat(): String {
    val formatIn = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val locale = Locale(QsfaApplication.locale!!)
    val formatOut = SimpleDateFormat("MMMM dd, yyyy hh:mm a", locale)
    val date = formatIn.parse(this)
    return date?.let { formatOut.format(it) } ?: ""
}

fun String.from24to12HrFormat(): String {
    val inFormat = SimpleDateFormat("HH:mm:ss")
    val hourFormat = SimpleDateFormat("hh:mm")
    val outFormat = SimpleDateFormat("a")
    val res = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
    // Any parse failure gives an empty string. Example: 13:05:00 becomes 01:05, followed by
    // DateLib's word for the afternoon marker.
    return try {
        val date = inFormat.parse(this)
        date?.let {
            val time = hourFormat.format(it).toString()
            time + " " + DateLib.getAmPmString(res, outFormat.format(it))
        } ?: ""
    } catch (e: Exception) {
        ""
    }
}

fun String.dateToMMMDATEYEAR(): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val dateFormat = SimpleDateFormat("dd", Locale.ENGLISH)
    val monthFormat = SimpleDateFormat("MMMM", Locale.ENGLISH)
    val yearFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)
    return inputFormat.parse(this)?.let {
        val res = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
        // The month name is formatted in English and then passed to DateLib. The day is
        // zero-padded, so the result reads month, dd, then yyyy.
        DateLib.getMonthString(res, monthFormat.format(it)) + " " + dateFormat.format(it) + ", " + yearFormat.format(it)
    } ?: ""
}

@Throws(DateLibException::class, ParseException::class)
fun String.dateToDateMMMDAY(): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd")
    val dateFormat = SimpleDateFormat("dd", Locale.ENGLISH)
    val monthFormat = SimpleDateFormat("MMMM", Locale.ENGLISH)
    val dayFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
    return inputFormat.parse(this)?.let {
        val res = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
        dateFormat.format(it).toString() + " " + DateLib.getMonthString(res, monthFormat.format(it)) + " " + DateLib.getDayString(res, dayFormat.format(it))
    } ?: ""
}

/**
 * A null receiver or text that cannot be parsed returns null.
 */
fun String?.dobToDate(): Date? {
    return try {
        this?.let { SimpleDateFormat("yyyy-MM-dd").parse(it) }
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
}

fun Date.toServerFormat(): String {
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this)
}

/**
 * Any exception during parsing, not only ParseException, gives null.
 */
fun String.fromServerFormat(): Date? {
    var date: Date? = null
    try {
        date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(this)
    } catch (e: Exception) {
        date = null
        e.printStackTrace()
    }

    return date
}

/**
 * @return date string of the form "yyyy-MM-dd".
 */
fun Date.toFitBitFormat(): String? {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    var date: String? = null
    try {
        date = sdf.format(this)
    } catch (e: ParseException) {
        e.printStackTrace()
        date = null
    }

    return date
}

/**
 * @return date object from Fit-Bit format.
 */
fun String?.fromFitBitFormat(): Date? {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    var date: Date? = null

    try {
        // Parsing is lenient by default, so out-of-range fields roll over instead of failing.
        date = this?.let { sdf.parse(it) }
    } catch (e: ParseException) {
        e.printStackTrace()
        date = null
    }

    return date
}
