package com.alvedex.sportsforall.ui.main.calendar2.util

import java.util.Calendar
import java.util.Locale

/**
 * A day as one Long, yyyyMMdd (month 1-based), so tokens sort by date and two timestamps of the
 * same local day give the same token.
 */
object DateToken {

    fun convertToDateToken(year: Int, month: Int, date: Int): Long =
        year * 10000L + (month + 1) * 100L + date

    fun convertTimestampToDateToken(timestamp: Long): Long {
        val calendar = Calendar.getInstance(Locale.US).apply { timeInMillis = timestamp }
        return convertToDateToken(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
    }

    fun convertDateTokenToTimestamp(dateToken: Long): Long =
        Calendar.getInstance(Locale.US).apply {
            clear()
            set((dateToken / 10000).toInt(), (dateToken / 100 % 100).toInt() - 1, (dateToken % 100).toInt())
        }.timeInMillis

    fun isSameMonthAndYear(first: Long, second: Long): Boolean = first / 100 == second / 100
}
