/*
 * Formats nullable doubles and numeric strings to at most two decimals, and turns second counts
 * into zero-padded clock strings. Parse and format failures return a default string instead.
 */
package com.alvedex.sportsforall.util

import java.text.DecimalFormat

fun Double?.formatDistance(defaultValue: String = ""): String {
    return try {
        // "##.##" drops trailing zeros, so 3.5 gives "3.5", 2.0 gives "2" and 1.236 gives "1.24".
        val df = DecimalFormat("##.##")
        // A null receiver makes DecimalFormat.format throw, so the default is returned.
        df.format(this).toString()
    } catch (e: Exception) {
        e.printStackTrace()
        defaultValue
    }
}

fun Double?.formatDouble(conversionFactor: Double = 1.0, defaultValue: String = ""): String {
    return try {
        val df = DecimalFormat("##.##")
        df.format(this!!.times(conversionFactor)).toString()
    } catch (e: Exception) {
        e.printStackTrace()
        defaultValue
    }
}
fun String?.formatDouble(conversionFactor: Double = 1.0, defaultValue: String = ""): String {
    try {
        val temp = this?.toDouble()
        if (temp != null) {
            return temp.formatDouble(conversionFactor, defaultValue)
        }
    } catch (e: Exception) {

    }

    return defaultValue
}

/**
 * The 0.001 factor turns 1234.0 into "1.23".
 */
fun Double?.formatDistanceInMetres(defaultValue: String = ""): String {
    return this.formatDouble(0.001, defaultValue)
}

fun String?.formatDistanceInMetres(defaultValue: String = ""): String {
    return this.formatDouble(0.001, defaultValue)
}

fun Long.toHourMinSec(): String {
    // For 3725 the result is 1 hour with a remainder of 125, then 2 minutes and 5 seconds, giving
    // "01:02:05".
    val hour = this / 3600
    val remainder = this % 3600
    val minute = remainder / 60
    val seconds = remainder % 60
    return "${padZero(hour)}:${padZero(minute)}:${padZero(seconds)}"
}

fun String?.toHourMinSec(defaultValue: String = ""): String {
    try {
        val temp = this?.toLong()
        if (temp != null) {
            return temp.toHourMinSec()
        }
    } catch (e: Exception) {

    }

    // An unparseable string is returned unchanged; the default applies only when the receiver is
    // null.
    return this ?: defaultValue
}

fun Long.toMinSec(): String {
    val minute = this / 60
    val seconds = this % 60
    return "${padZero(minute)}:${padZero(seconds)}"
}

/**
 * Any value below 10 gets one leading zero; larger values are left as they are.
 */
fun padZero(num: Long): String = when {
    num < 10 -> "0$num"
    else -> num.toString()
}
