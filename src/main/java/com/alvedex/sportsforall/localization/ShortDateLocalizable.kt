/*
 * Gives weekday, day of month, month and year like the full date form, but uses DateLib's short
 * weekday and month names for the requested locale.
 */
package com.alvedex.sportsforall.localization

import com.alvedex.datelib.DateLib
import com.alvedex.sportsforall.app.QsfaApplication
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ShortDateLocalizable: Localizable<CharSequence> {

    private var date: Date

    constructor(date: Date) {
        this.date = date
    }

    override fun getValueForLocale(locale: String): CharSequence {
        val res = QsfaApplication.getResourcesForLocale(locale)
        val c = Calendar.getInstance()
        c.time = date

        // Numbers are formatted with Locale.US so the digits stay ASCII whatever the target
        // locale.
        return String.format(Locale.US, "%s, %d %s %d",
            DateLib.getShortDay(res, c.get(Calendar.DAY_OF_WEEK)),
            c.get(Calendar.DAY_OF_MONTH),
            DateLib.getShortMonth(res, c.get(Calendar.MONTH)),
            c.get(Calendar.YEAR))
    }
}
