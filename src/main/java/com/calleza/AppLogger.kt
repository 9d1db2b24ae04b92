package com.calleza

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread

/**
 * Logs debug messages to a file stored in [context].filesDir + "/logs/" so it can be exported later.
 */
object AppLogger {
    const val DEBUG = "debug"
    const val ERROR = "error"
    const val EXCEPTION = "exception"
    const val INFO = "info"
    const val WARNING = "warning"

    private var logDir: File? = null
    private var logFile: File? = null
    private var contextRef: WeakReference<Context>? = null
    private var handlerRef: WeakReference<Handler>? = null

    /**
     * put appends here and the writer thread drains it from index 0, so entries reach the file in
     * arrival order.
     */
    private val queue: MutableList<LogEntry> = mutableListOf()
    /**
     * processQueue starts a writer thread only while this is false. The thread resets it after the
     * queue is empty.
     */
    private var isQueueProcessing = false

    /**
     * Must be called once before using any method in this object.
     * Creates the log directory if it doesn't exist yet.
     */
    fun init(context: Context, fileName: String) {
        val directory = File(context.filesDir, "logs")
        // The result of mkdir is ignored, so an existing logs directory is reused when init runs
        // again.
        directory.mkdir()
        logDir = directory
        logFile = File(directory, fileName)
    }

    internal fun put(entry: LogEntry) {
        synchronized(queue) { queue.add(entry) }
        processQueue()
    }

    private fun processQueue() {
        // put has already queued the entry, so it stays in the queue when this throws.
        val file = logFile ?: throw IllegalStateException("You must initialize AppLogger with AppLogger.init(Context, fileName: String)")

        val startWriter = synchronized(queue) {
            val idle = !isQueueProcessing
            isQueueProcessing = true
            idle
        }

        if (startWriter) {
            thread {
                var deferredContext: WeakReference<Context>? = null
                var deferredHandler: WeakReference<Handler>? = null
                var restart = false
                var failed = false

                try {
                    // Append mode keeps entries written by earlier runs of the app.
                    val stream = FileOutputStream(file, true)

                    stream.use {
                        while (true) {
                            val entry = synchronized(queue) {
                                if (queue.isEmpty()) null else queue.removeAt(0)
                            } ?: break
                            val formatted = entry.format().encodeToByteArray()

                            stream.write(formatted)
                        }
                    }
                } catch (e: IOException) {
                    // A failed write (e.g. a full disk) ends this run; what is still queued waits
                    // for the next put.
                    e.printStackTrace()
                    failed = true
                } finally {
                    restart = synchronized(queue) {
                        deferredContext = contextRef
                        deferredHandler = handlerRef
                        // Cleared so that a deferred export is posted at most once.
                        contextRef = null
                        handlerRef = null
                        isQueueProcessing = false
                        !failed && queue.isNotEmpty()
                    }
                }

                // Run an export that was requested while the queue was being written
                deferredContext?.get()?.let { context ->
                    deferredHandler?.get()?.post {
                        performExport(context)
                    }

                }

                if (restart) {
                    processQueue()
                }
            }
        }
    }

    /**
     * Requests creation and exporting of a copy of the log file.
     * @param[handler] A handler used to run the export once pending log entries have been
     * written, if the queue is still being processed.
     */
    fun export(context: Context, handler: Handler) {
        // While a writer is running, the export is deferred and posted to handler after the queue
        // drains, so the copy includes pending entries.
        val deferred = synchronized(queue) {
            if (isQueueProcessing) {
                contextRef = WeakReference(context)
                handlerRef = WeakReference(handler)
            }
            isQueueProcessing
        }
        if (!deferred) {
            performExport(context)
        }
    }

    private fun performExport(context: Context) {
        val directory = logDir ?: throw IllegalStateException("You must initialize AppLogger with AppLogger.init(Context, fileName: String)")
        val source = logFile ?: throw IllegalStateException("You must initialize AppLogger with AppLogger.init(Context, fileName: String)")
        // For a log file named app.log, the copy is named app-export-<timestamp>.log and is placed
        // in the logs directory.
        val formatter = SimpleDateFormat("yyyyMMdd-hhmmssSSS", Locale.US)
        val filename = "${source.nameWithoutExtension}-export-${formatter.format(Date())}.${source.extension}"

        val destination = File(directory, filename)

        // Overwrite is enabled, so an existing copy with the same name is replaced.
        source.copyTo(destination, true)

        // The authority has to match a FileProvider entry that covers the logs directory, or
        // getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, "com.calleza", destination)

        val exportIntent = Intent(Intent.ACTION_SEND)

        exportIntent.putExtra(Intent.EXTRA_STREAM, uri)
        exportIntent.type = "text/plain"

        context.startActivity(Intent.createChooser(exportIntent, "Share log with..."))
    }
}
