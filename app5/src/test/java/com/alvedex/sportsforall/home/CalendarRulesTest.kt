/*
 * Checks the calendar's date helpers directly, with no screens. DateToken packs a date into a
 * yyyyMMdd long, Indexing numbers weeks and months, and DateLib gives day and month names from
 * resources. The @Config swaps in a plain Application, so the app's own Application class is not
 * used. Indexing.initialize runs before any index call.
 */
package com.alvedex.sportsforall.home

import android.content.res.Configuration
import com.alvedex.datelib.DateLib
import com.alvedex.datelib.DateLibException
import com.alvedex.sportsforall.ui.main.calendar2.util.DateToken
import com.alvedex.sportsforall.ui.main.calendar2.util.Indexing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Locale

/** The calendar's date rules: day tokens, week and month paging, and day and month names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarRulesTest {
    @Test
    fun dayTokensKeepTheDateAndCompareByMonth() {
        // Calendar.DECEMBER is 11, yet the token stores month 12, so the token's months are
        // one-based.
        val token = DateToken.convertToDateToken(2026, Calendar.DECEMBER, 19)
        assertEquals(20261219L, token)
        // A time 23 hours after the token's timestamp still maps back to the same token, so the
        // conversion keeps only the day.
        assertEquals(token, DateToken.convertTimestampToDateToken(DateToken.convertDateTokenToTimestamp(token) + 23 * 3600_000L))
        assertTrue(DateToken.isSameMonthAndYear(token, 20261201L))
        assertFalse(DateToken.isSameMonthAndYear(token, 20251219L))
    }

    @Test
    fun weeksRunSundayToSaturdayAroundTheReferenceDay() {
        Indexing.initialize()
        val today = Calendar.getInstance(Locale.US)
        val y = today[Calendar.YEAR]; val m = today[Calendar.MONTH]; val d = today[Calendar.DAY_OF_MONTH]
        val week = Indexing.getWeekIndex(y, m, d)
        assertEquals(Indexing.referenceWeekIndex, week)
        // Adding 8 - DAY_OF_WEEK days always lands on the next Sunday: Sunday (1) moves 7 days and
        // Saturday (7) moves 1.
        val nextSunday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 8 - get(Calendar.DAY_OF_WEEK)) }
        assertEquals(week + 1, Indexing.getWeekIndex(nextSunday[Calendar.YEAR], nextSunday[Calendar.MONTH], nextSunday[Calendar.DAY_OF_MONTH]))
        val yearAndMonth = IntArray(2)
        // A month index one year ahead must convert back to the same year and month, filled into
        // the two-slot array.
        Indexing.getYearAndMonthFromMonthIndex(Indexing.getMonthIndex(y + 1, m) , yearAndMonth)
        assertEquals(listOf(y + 1, m), yearAndMonth.toList())
    }

    @Test
    fun namesFollowTheLanguageOfTheResourcesAndUnknownNamesFail() {
        val en = RuntimeEnvironment.getApplication().resources
        // An Arabic resources object is built from a copy of the English configuration.
        val config = Configuration(en.configuration).apply { setLocale(Locale("ar")) }
        val ar = RuntimeEnvironment.getApplication().createConfigurationContext(config).resources
        assertEquals("Saturday", DateLib.getDay(en, Calendar.SATURDAY))
        assertEquals("Dec", DateLib.getShortMonth(en, Calendar.DECEMBER))
        // getMonthString takes the English name and returns the name in the resources' language,
        // matching getMonth for the same month.
        assertEquals(DateLib.getMonth(ar, Calendar.DECEMBER), DateLib.getMonthString(ar, "December"))
        assertFalse(DateLib.getMonth(ar, Calendar.DECEMBER) == "December")
        // An unknown day name must throw DateLibException. If it returns instead, the
        // AssertionError is not caught and fails the test.
        try {
            DateLib.getDayString(en, "Someday")
            throw AssertionError("an unknown day name was accepted")
        } catch (expected: DateLibException) {
        }
    }
}
