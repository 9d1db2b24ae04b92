package com.calleza

import java.util.Date

/**
 * Logs to logcat and queues the same line for the log file of [AppLogger].
 */
object Log {
    fun d(tag: String, log: String) {
        android.util.Log.d(tag, log)
        AppLogger.put(LogEntry(Date(), AppLogger.DEBUG, tag, log))
    }

    fun e(tag: String, log: String) {
        android.util.Log.e(tag, log)
        AppLogger.put(LogEntry(Date(), AppLogger.ERROR, tag, log))
    }
}
