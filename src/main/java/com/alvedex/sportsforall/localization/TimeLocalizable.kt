/*
 * Formats a time on a 12-hour clock with zero-padded minutes and a localized AM/PM marker from
 * DateLib.
 */
package com.alvedex.sportsforall.localization

import com.alvedex.datelib.DateLib
import com.alvedex.sportsforall.app.QsfaApplication
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimeLocalizable: Localizable<CharSequence> {

    private var time: Date

    constructor(time: Date) {
        this.time = time
    }

    override fun getValueForLocale(locale: String): CharSequence {
        val res = QsfaApplication.getResourcesForLocale(locale)
        val c = Calendar.getInstance()
        c.time = time
        var hour = c.get(Calendar.HOUR)
        // Calendar.HOUR runs 0–11, so midnight and noon read as 12; for example, 00:05 gives
        // "12:05" with the AM marker.
        if(hour == 0) hour = 12

        return String.format(Locale.US, "%d:%02d %s",
            hour,
            c.get(Calendar.MINUTE),
            DateLib.getAmPm(res, c.get(Calendar.AM_PM))
        )
    }
}
