package util

import kotlin.UninitializedPropertyAccessException
import java.io.FileInputStream
import java.io.OutputStream
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.sidemenu.ActionToSettings

// Null / equality checks together with date, stream, coroutine and duration helpers.
//
// The checks remove their own frames from the stack trace of the exception they
// throw, so the trace starts at the caller.
abstract class NullChecks {

    /**
     * Inside this companion, `javaClass` is the companion's own class. Stack trimming and the
     * caller search both match frames against that name.
     */
    companion object {

        /** Creates the settings action with its argument set to false. */
        @JvmStatic fun createDefaultOptions(): ActionToSettings {
            return ActionToSettings(false)
        }

        /** Returns true if [a] and [b] are equal (null-safe comparison). */
        @JvmStatic fun equal(a: Any?, b: Any?): Boolean = a == b

        /**
         * Throws [IllegalStateException] with a "must not be null" message if [value] is null.
         */
        @JvmStatic fun requireNonNullState(value: Any?, paramName: String) {
            if (value == null) {
                val e = IllegalStateException("$paramName must not be null")
                trimStackTrace(javaClass.name, e)
                throw e
            }
        }

        /**
         * Throws [NullPointerException] if [value] is null.
         */
        @JvmStatic fun requireNonNull(value: Any?) {
            if (value == null) {
                val e = NullPointerException()
                trimStackTrace(javaClass.name, e)
                throw e
            }
        }

        /**
         * Throws [NullPointerException] with a custom [message] if [nonNull] is null.
         */
        @JvmStatic fun requireNonNullWithMessage(nonNull: Any?, message: String) {
            if (nonNull == null) {
                val e = NullPointerException(message)
                trimStackTrace(javaClass.name, e)
                throw e
            }
        }

        /**
         * Throws [NullPointerException] with a "must not be null" message if [value] is null.
         */
        @JvmStatic fun requireNonNullMessage(value: Any?, paramName: String) {
            if (value == null) {
                val e = NullPointerException("$paramName must not be null")
                trimStackTrace(javaClass.name, e)
                throw e
            }
        }

        /**
         * Throws [NullPointerException] if [value] is null. Message format is
         * "Parameter specified as non-null is null: method X, parameter Y".
         */
        @JvmStatic fun requireNonNullParameter(value: Any?, paramName: String) {
            if (value == null) {
                val e = NullPointerException(buildParameterMessage(paramName))
                trimStackTrace(javaClass.name, e)
                throw e
            }
        }

        /**
         * Throws [IllegalArgumentException] if [value] is null. Message format
         * matches [requireNonNullParameter].
         */
        @JvmStatic fun requireNonNullArgument(value: Any?, paramName: String) {
            if (value == null) {
                val e = IllegalArgumentException(buildParameterMessage(paramName))
                trimStackTrace(javaClass.name, e)
                throw e
            }
        }

        /**
         * Compares two **Int** values, returning -1, 0 or 1.
         */
        @JvmStatic fun compareInts(a: Int, b: Int): Int = if (a < b) -1 else if (a == b) 0 else 1

        /**
         * Converts a date number (year * 10000 + calendar month * 100 + day) to
         * milliseconds since the epoch, at midnight in the default time zone.
         */
        @JvmStatic fun dateToMillis(dateNumber: Long): Long {
            // The fields are unpacked by division, so the month is handed to Calendar unchanged.
            // It is zero-based there, as `millisToDateNumber` stores it.
            val year = dateNumber / 10_000L
            val month = (dateNumber / 100L) % 100L
            val day = dateNumber % 100L
            // `Locale.US` only picks the calendar. The time zone is the device default, so one
            // date number maps to different millis in different zones. Calendar is lenient by
            // default, so an out-of-range day rolls forward instead of throwing. Milliseconds are
            // cleared separately because `set()` leaves them untouched.
            val cal = Calendar.getInstance(Locale.US).apply {
                set(year.toInt(), month.toInt(), day.toInt(), 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }
            return cal.timeInMillis
        }

        /**
         * Converts milliseconds since the epoch to a date number in the default time zone.
         */
        @JvmStatic fun millisToDateNumber(millis: Long): Long {
            val cal = Calendar.getInstance(Locale.US).apply { timeInMillis = millis }
            return toDateNumber(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH),
            )
        }

        /**
         * Converts calendar fields to a date number (year * 10000 + month * 100 + day).
         */
        @JvmStatic fun toDateNumber(year: Int, month: Int, day: Int): Long {
            // The arithmetic is done in Long. The month is the zero-based Calendar value, so
            // `dateToMillis` reverses this exactly.
            return year * 10_000L + month * 100L + day
        }

        /**
         * Copies all bytes from [input] to [output] in [bufferSize]-byte chunks.
         * Returns the number of bytes copied.
         */
        @JvmStatic fun copyStream(input: FileInputStream, output: OutputStream, bufferSize: Int): Long {
            val buffer = ByteArray(bufferSize)
            var total = 0L
            // `read` returns -1 only at end of stream, which ends the loop. The total is a Long,
            // so counts beyond the Int range do not wrap.
            var n = input.read(buffer)
            while (n >= 0) {
                output.write(buffer, 0, n)
                total += n
                n = input.read(buffer)
            }
            return total
        }

        /**
         * Builds the parameter-null-check message, naming the first method on the
         * stack outside this helper object.
         */
        @JvmStatic fun buildParameterMessage(name: String): String {
            val stackTrace = Thread.currentThread().stackTrace
            // The outer class's name: the @JvmStatic entry points run in it, the bodies in the companion.
            val className = javaClass.name.substringBefore('$')
            // The first frames belong to `Thread.getStackTrace`. So the first loop finds this
            // helper's frames, and the second skips all of them, landing on the method that called
            // the check.
            var index = 0
            // Advance to the first frame inside this helper object.
            while (stackTrace[index].className.substringBefore('$') != className) index++
            // Advance past the helper frames.
            while (stackTrace[index].className.substringBefore('$') == className) index++
            val caller = stackTrace[index]
            return "Parameter specified as non-null is null: " +
                "method ${caller.className}.${caller.methodName}, parameter $name"
        }

        /**
         * Suspends on a cancellable continuation that [block] receives. kotlinx.coroutines'
         * suspendCancellableCoroutine claims a reusable one or creates a new one.
         */
        @JvmStatic suspend fun <T> getOrCreateCancellable(block: (CancellableContinuation<T>) -> Unit): T =
            suspendCancellableCoroutine(block)

        /** Returns true for modes 1 and 2. */
        @JvmStatic fun isDispatchMode(mode: Int): Boolean =
            mode == 1 || mode == 2

        /** Returns true if the two date numbers fall in the same month. */
        @JvmStatic fun sameDay(date1: Long, date2: Long): Boolean {
            return date1 / 100L == date2 / 100L
        }

        /** Returns [base] combined with the elements of [context]. */
        @JvmStatic fun plus(base: CoroutineContext, context: CoroutineContext): CoroutineContext =
            if (context !== EmptyCoroutineContext) context.fold(base) { acc, element -> acc + element } else base

        /**
         * Resumes [continuation] with [result]. When [undispatched], it is resumed in place on
         * this thread (kotlinx.coroutines' Unconfined dispatcher) rather than through its own.
         */
        @JvmStatic fun dispatchResume(result: Result<Any?>, continuation: Continuation<Any?>, undispatched: Boolean) {
            if (undispatched) {
                CoroutineScope(continuation.context + Dispatchers.Unconfined).launch(start = CoroutineStart.UNDISPATCHED) {
                    continuation.resumeWith(result)
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        /**
         * Removes from the exception stack trace every frame up to and including
         * the last frame coming from [className]. If there is no such frame, the
         * trace is kept whole.
         */
        @JvmStatic fun trimStackTrace(className: String, exception: RuntimeException) {
            val trace = exception.stackTrace
            val length = trace.size
            // `indexOfLast` gives -1 when nothing matches, so the copy starts at 0 and keeps the
            // whole trace. Example: with 6 frames and the last match at index 2, frames 3 to 5 are
            // kept.
            val last = trace.indexOfLast { className.substringBefore('$') == it.className.substringBefore('$') }
            exception.stackTrace = trace.copyOfRange(last + 1, length)
        }

        /** Returns [value] as a string prefixed with [prefix]. */
        @JvmStatic fun prefixWith(value: Any?, prefix: String): String = prefix + value

        /**
         * Uses the same trimming as the null checks, so the trace starts at the caller.
         */
        @JvmStatic fun throwUninitialized(propertyName: String) {
            val e = UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
            trimStackTrace(javaClass.name, e)
            throw e
        }

        /**
         * Returns the raw duration value for [value] in [unit]: nanoseconds shifted
         * left by one, or, when out of the nanosecond range, clamped milliseconds
         * shifted left by one plus one.
         */
        @JvmStatic fun toDuration(value: Int, unit: DurationUnit): Long {
            val raw: Long
            // Units up to seconds skip the range check. `Int.MAX_VALUE` seconds is about 2.1e18
            // ns, and doubled that is still below `Long.MAX_VALUE`. Example: 3 seconds is
            // 3,000,000,000 ns, giving raw 6,000,000,000.
            if (unit <= DurationUnit.SECONDS) {
                raw = DurationUnit.NANOSECONDS.toTimeUnit().convert(value.toLong(), unit.toTimeUnit()) shl 1
            } else {
                val longValue = value.toLong()
                val maxInUnit = unit.toTimeUnit().convert(4611686018426999999L, DurationUnit.NANOSECONDS.toTimeUnit())
                if (-maxInUnit <= longValue && longValue <= maxInUnit) {
                    raw = DurationUnit.NANOSECONDS.toTimeUnit().convert(longValue, unit.toTimeUnit()) shl 1
                } else {
                    // `TimeUnit.convert` saturates instead of overflowing, and the result is
                    // clamped before shifting.
                    val millis = DurationUnit.MILLISECONDS.toTimeUnit().convert(longValue, unit.toTimeUnit())
                        .coerceIn(-4611686018427387903L, 4611686018427387903L)
                    // The low bit separates the encodings: 0 means nanoseconds, 1 means
                    // milliseconds.
                    raw = (millis shl 1) + 1L
                }
            }
            return raw
        }
        // The same checks under the names the Java callers use.
        @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = equal(a, b)
        @JvmStatic fun checkNotNull(value: Any?) = requireNonNull(value)
        @JvmStatic fun checkNotNullParameter(value: Any?, paramName: String) = requireNonNullParameter(value, paramName)
        @JvmStatic fun checkParameter(value: Any?, paramName: String) = requireNonNullParameter(value, paramName)
        @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) = requireNonNullMessage(value, expression)
        @JvmStatic fun requireNonNullExpressionValue(value: Any?, expression: String) = requireNonNullMessage(value, expression)
        @JvmStatic fun requireNonNullExpression(value: Any?, expression: String) = requireNonNullMessage(value, expression)
        @JvmStatic fun throwUninitializedPropertyAccessException(propertyName: String) = throwUninitialized(propertyName)
        @JvmStatic fun throwUninitializedProperty(propertyName: String) = throwUninitialized(propertyName)
        @JvmStatic fun requireNonNullState(propertyName: String) = throwUninitialized(propertyName)
        @JvmStatic fun plusContext(base: CoroutineContext, context: CoroutineContext): CoroutineContext = plus(base, context)
        @JvmStatic fun defaultDirections(): ActionToSettings = createDefaultOptions()
    }

    abstract fun parseEntries(name: String, values: List<*>): List<*>
}
