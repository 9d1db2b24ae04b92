/*
 * Formats a stored date as weekday name, day of month, month name and year, taking the names from
 * DateLib with the requested locale's resources.
 */
package com.alvedex.sportsforall.localization

import com.alvedex.datelib.DateLib
import com.alvedex.sportsforall.app.QsfaApplication
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FullDateLocalizable: Localizable<CharSequence> {

    private var date: Date

    constructor(date: Date) {
        this.date = date
    }

    override fun getValueForLocale(locale: String): CharSequence {
        val res = QsfaApplication.getResourcesForLocale(locale)
        val c = Calendar.getInstance()
        c.time = date

        // Locale.US keeps the digits ASCII; Calendar's zero-based month and Sunday-first weekday
        // numbers go to DateLib as they are.
        return String.format(Locale.US, "%s, %d %s %d",
            DateLib.getDay(res, c.get(Calendar.DAY_OF_WEEK)),
            c.get(Calendar.DAY_OF_MONTH),
            DateLib.getMonth(res, c.get(Calendar.MONTH)),
            c.get(Calendar.YEAR))
    }
}
