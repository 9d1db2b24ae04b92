package com.alvedex.datelib

import android.content.res.Resources
import java.text.DateFormatSymbols
import java.util.Locale

class DateLibException(message: String) : Exception(message)

/**
 * Day, month and AM/PM names in the language of the given resources. Days are Calendar's
 * DAY_OF_WEEK (1 = Sunday), months Calendar's MONTH (0 = January), AM/PM Calendar's AM_PM. The
 * *String forms take the English name and give it in that language.
 */
object DateLib {

    private fun symbols(res: Resources): DateFormatSymbols {
        val locale = res.configuration.locales[0] ?: Locale.ENGLISH
        return DateFormatSymbols.getInstance(locale)
    }

    private val english = DateFormatSymbols.getInstance(Locale.ENGLISH)

    @JvmStatic fun getDay(res: Resources, dayOfWeek: Int): String = symbols(res).weekdays[dayOfWeek]
    @JvmStatic fun getShortDay(res: Resources, dayOfWeek: Int): String = symbols(res).shortWeekdays[dayOfWeek]
    @JvmStatic fun getMonth(res: Resources, month: Int): String = symbols(res).months[month]
    @JvmStatic fun getShortMonth(res: Resources, month: Int): String = symbols(res).shortMonths[month]
    @JvmStatic fun getAmPm(res: Resources, amPm: Int): String = symbols(res).amPmStrings[amPm]

    @JvmStatic
    @Throws(DateLibException::class)
    fun getDayString(res: Resources, englishDay: String): String =
        getDay(res, indexOf(english.weekdays, englishDay))

    @JvmStatic
    @Throws(DateLibException::class)
    fun getMonthString(res: Resources, englishMonth: String): String =
        getMonth(res, indexOf(english.months, englishMonth))

    @JvmStatic
    @Throws(DateLibException::class)
    fun getAmPmString(res: Resources, englishAmPm: String): String =
        getAmPm(res, indexOf(english.amPmStrings, englishAmPm))

    private fun indexOf(names: Array<String>, name: String): Int =
        names.indexOfFirst { it.isNotEmpty() && it.equals(name, ignoreCase = true) }
            .takeIf { it >= 0 } ?: throw DateLibException("Unknown name: $name")
}
