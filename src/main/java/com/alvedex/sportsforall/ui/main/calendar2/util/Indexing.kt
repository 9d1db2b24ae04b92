/*
 * Maps calendar months and Sunday-to-Saturday weeks to integer page indexes counted from one
 * reference date. initialize must run first. It fixes the reference date and places both reference
 * indexes at Int.MAX_VALUE / 2, so indexes have room in both directions. Month functions work from
 * year and month differences. Week functions step by days from the reference, and the row lookup
 * combines both.
 */
package com.alvedex.sportsforall.ui.main.calendar2.util

import java.util.Calendar
import java.util.Locale

/**
 * Contains various util functions, mainly handling dateToken / week / month indexing
 */
object Indexing {

    /* Indexing maintenance */
    var referenceDateToken: Long = 0L
        set(value) {
            if (isInitialized) throw IllegalStateException("Setting referenceDateToken after initialization is not allowed")
            field = value
        }

    var referenceMonthIndex: Int = 0
        set(value) {
            if (isInitialized) throw IllegalStateException("Setting referenceMonthIndex after initialization is not allowed")
            field = value
        }

    var referenceWeekIndex: Int = 0
        set(value) {
            if (isInitialized) throw IllegalStateException("Setting referenceWeekIndex after initialization is not allowed")
            field = value
        }

    /**
     * Set true only at the end of initialize, so the reference setters still accept the values
     * initialize assigns there and throw afterwards.
     */
    var isInitialized: Boolean = false

    /**
     * Establishes base pivot indexes around which the rest of the indexes will be calculated
     */
    fun initialize() {
        if (!isInitialized) {
            referenceMonthIndex = Int.MAX_VALUE / 2
            referenceWeekIndex = Int.MAX_VALUE / 2
            referenceDateToken =
                DateToken.convertTimestampToDateToken(System.currentTimeMillis())
            isInitialized = true
        }
    }

    fun getMonthIndex(year: Int, month: Int): Int {
        val referencePageTimeStamp = DateToken.convertDateTokenToTimestamp(referenceDateToken)
        val referenceCalendar = Calendar.getInstance(Locale.US).apply {
            timeInMillis = referencePageTimeStamp
        }
        val yearsDifference: Int = year - referenceCalendar.get(Calendar.YEAR)
        val monthsDifference: Int = month - referenceCalendar.get(Calendar.MONTH)
        // Calendar.MONTH is zero-based. With the reference in month 2 of year Y, asking for month
        // 0 of year Y+1 gives referenceMonthIndex + 12 - 2 = referenceMonthIndex + 10.
        return referenceMonthIndex + (yearsDifference * 12 + monthsDifference)
    }

    /**
     * Writes the result into the caller's array, with the year at index 0 and the zero-based month
     * at index 1, so the array needs at least two slots.
     */
    fun getYearAndMonthFromMonthIndex(monthIndex: Int, yearAndMonth: IntArray) {
        val monthsDifference: Int = monthIndex - referenceMonthIndex
        val timestamp = DateToken.convertDateTokenToTimestamp(referenceDateToken)
        Calendar.getInstance(Locale.US).apply {
            timeInMillis = timestamp
            add(Calendar.MONTH, monthsDifference)
        }.also {
            yearAndMonth[0] = it[Calendar.YEAR]
            yearAndMonth[1] = it[Calendar.MONTH]
        }
    }


    fun getWeekIndex(year: Int, month: Int, date: Int): Int {
        val calendar = Calendar.getInstance(Locale.US).apply {
            timeInMillis = DateToken.convertDateTokenToTimestamp(referenceDateToken)
        }

        val datePageDateToken = DateToken.convertToDateToken(year, month, date)
        // Walking forward counts a week on each Sunday (1) reached; walking backward counts one on
        // each Saturday (7). Weeks therefore run Sunday to Saturday.
        val (calculationBoundaryAdditiveOperand, modulo) = if (datePageDateToken > referenceDateToken) 1 to 1 else -1 to 7

        var weekDifference: Int = 0

        // Steps one day at a time, so cost grows with distance. From a Friday, the next Monday
        // passes Sunday (+1) and the previous Friday passes Saturday (-1). An equal date returns
        // referenceWeekIndex.
        while (DateToken.convertTimestampToDateToken(calendar.timeInMillis) != datePageDateToken) {
            calendar.add(Calendar.DAY_OF_MONTH, calculationBoundaryAdditiveOperand)
            if (calendar.get(Calendar.DAY_OF_WEEK) == modulo) weekDifference += calculationBoundaryAdditiveOperand

        }

        return referenceWeekIndex + weekDifference
    }

    fun getDateTokenForWeekIndex(weekIndex: Int): Long {
        val weekDifference = weekIndex - referenceWeekIndex
        val timestamp = DateToken.convertDateTokenToTimestamp(referenceDateToken)
        Calendar.getInstance(Locale.US).apply {
            timeInMillis = timestamp
            // Whole-week steps keep the reference weekday, so the date falls inside the week that
            // getWeekIndex numbers weekIndex.
            add(Calendar.DAY_OF_MONTH, weekDifference * 7)
        }.also { return DateToken.convertTimestampToDateToken(it.timeInMillis) }
    }

    fun getRowInMonthForWeekIndex(year: Int, month: Int, weekIndex: Int): Int {
        val calculatedDateToken = getDateTokenForWeekIndex(weekIndex)
        val calendar = Calendar.getInstance(Locale.US).apply {
            timeInMillis = DateToken.convertDateTokenToTimestamp(calculatedDateToken)
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, 1)
        }

        val firstWeekInMonth = getWeekIndex(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )

        // Row 0 is the week holding the 1st. If the 1st is in week 100 and weekIndex is 102, the
        // row is 2; a week before the month gives a negative row.
        return weekIndex - firstWeekInMonth
    }

}
