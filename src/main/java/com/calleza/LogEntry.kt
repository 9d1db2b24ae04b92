/*
 * Holds one log record and renders it as a single newline-terminated line: [date time/type/tag]
 * message.
 */
package com.calleza

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal data class LogEntry(val dateTime: Date, val type: String, val tag: String, val log: String) {
    fun format(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        return "[${formatter.format(dateTime)}/$type/$tag] $log\n"
    }
}
