/*
 * Gathers stateless static helpers: registering back-press callbacks, scoring profile completion
 * from two network responses, finding image orientation and type with a list of header parsers,
 * parsing pagination metadata and version strings, and splitting a multi-day fitness data point
 * into per-day pieces. The image helpers form a chain. The stream overload marks the stream once,
 * lets each parser read from the marked start, and stops at the first parser that gives a known
 * answer. Every helper sits in the companion object with @JvmStatic, so Java callers reach them as
 * static methods.
 */
package com.bumptech.glide

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.lifecycle.LifecycleOwner
import com.alvedex.sportsforall.App
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import okhttp3.ResponseBody
import app.interests2.InterestsLoader
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.util.ByteBufferUtil
import com.google.android.gms.tasks.Task
import bindings.CellCountryItemBinding
import errors.InvalidVersionException
import app.googlefit.GoogleFitDataPoint
import app.health.DataCategory
import app.health.ProviderRegistry
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.model3.PaginationMeta
import app.filechooser.ProfileCompletionResponse
import app.version.SemanticVersion

/**
 * Declares five abstract members with no shared implementation here; all working code lives in the
 * companion object.
 */
abstract class c_2 {

    abstract fun getTask(): Task<*>

    abstract fun start()

    abstract fun onError(error: Throwable)

    abstract fun bind(binding: CellCountryItemBinding)

    abstract fun onResponse(body: ResponseBody)

    companion object {

        // Registers a callback that is enabled from the start and runs cb with the callback itself
        // as receiver, so the lambda can set isEnabled to false or call remove() to stop
        // intercepting back presses.
        @JvmStatic
        @JvmName("a")
        fun addBackCallback(
            dispatcher: OnBackPressedDispatcher,
            owner: LifecycleOwner?,
            cb: OnBackPressedCallback.() -> Unit
        ) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    cb()
                }
            }
            // With an owner, the dispatcher ties the callback to that lifecycle, so it is active
            // only while started and is dropped on destroy; without one, it stays registered until
            // removed.
            if (owner != null) {
                dispatcher.addCallback(owner, callback)
            } else {
                dispatcher.addCallback(callback)
            }
        }


        // Scores from a base of 50, or 60 when a profile image is present. It adds 15 for a chosen
        // interest, 10 when any provider is authorized for historic data, and 15 when height,
        // weight, bmi and activity level are all present. A full profile scores 60+15+10+15 = 100;
        // a bare one scores 50.
        @JvmStatic
        @JvmName("b")
        suspend fun calculateProfileScore(context: Context): ProfileCompletionResponse? {
            val profileResp =
                SharedHelpers.fetchProfile(App.apiClient).data
            val userData =
                profileResp
                    ?.optJSONObject("Response")
                    ?.optJSONObject("result")
                    ?.optJSONObject("user_data")

            val apiClient = App.apiClient
            // The interests request starts only after the profile fetch has returned, so the two
            // calls run one after the other on the IO dispatcher.
            val interestsArray =
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, InterestsLoader(apiClient, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject>)
                    .data
                    ?.optJSONObject("Response")
                    ?.optJSONArray("result")

            // If either response lacks its expected JSON path, the method returns null rather than
            // a partial score.
            if (userData == null || interestsArray == null) return null

            var score = if (JsonFieldReaders.readString(userData, "profile_image", false) != null) 60 else 50
            // The interests bonus is added at most once; the loop stops at the first entry whose
            // interest field equals 1.
            for (i in 0 until interestsArray.length()) {
                if ((interestsArray.opt(i) as? JSONObject)?.opt("interest") == 1) {
                    score += 15
                    break
                }
            }
            score += if (ProviderRegistry.collectAuthorizedProviders(
                    context, arrayOf(DataCategory.HistoricData)
                ).isNotEmpty()
            ) 10 else 0

            if (JsonFieldReaders.readString(userData, "height", true) != null &&
                JsonFieldReaders.readString(userData, "weight", true) != null &&
                JsonFieldReaders.readString(userData, "bmi", true) != null &&
                JsonFieldReaders.readString(userData, "activity_level", true) != null
            ) {
                score += 15
            }

            return ProfileCompletionResponse(userData, interestsArray, score)
        }

        // Returns min when value is below it, max when above, else value; clamp(12, 0, 10) gives
        // 10 and clamp(-3, 0, 10) gives 0.
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int) =
            if (value < min) min else if (value > max) max else value

        // Resolves the drawable through appcompat's shared resource manager instead of asking the
        // context directly.
        @JvmStatic
        @JvmName("d")
        fun loadDrawable(context: Context, id: Int): Drawable? =
            ResourceManagerInternal.get().getDrawable(context, id)


        // Returns -1 for a null stream; otherwise returns the first orientation other than -1 that
        // a parser reports, or -1 if none does.
        @JvmStatic
        @Throws(IOException::class)
        fun getOrientationFromStream(
            byteArrayPool: ArrayPool,
            inputStream: InputStream?,
            list: List<ImageHeaderParser>
        ): Int {
            val actionToRun = if (inputStream == null) {
                -1
            } else {
                // Parsers read ahead and the stream must be rewound between them, so a stream
                // without mark support is wrapped in a buffered stream that borrows its buffers
                // from byteArrayPool.
                val wrapIfNeeded = if (inputStream.markSupported()) {
                    inputStream
                } else {
                    RecyclableBufferedInputStream(inputStream, byteArrayPool)
                }
                // The 5 MiB read limit bounds how far a parser may read and still reset; reading
                // past it can make reset fail.
                wrapIfNeeded.mark(5242880)
                // Reset runs in finally, so the next parser sees the stream from the marked start;
                // an exception from a parser still propagates and ends the search.
                getOrientationFromParsers(list) { parser ->
                    // Each parser reads from the first byte, even after another one threw.
                    try {
                        parser.getOrientation(wrapIfNeeded, byteArrayPool)
                    } finally {
                        wrapIfNeeded.reset()
                    }
                }
            }
            return actionToRun
        }

        // Returns the first action result that is not -1, in list order; an empty list, or one
        // where every parser gives -1, yields -1. For results -1, 6, 3 it returns 6 and never
        // calls the third parser.
        @JvmStatic
        @Throws(IOException::class)
        fun getOrientationFromParsers(
            parsers: List<ImageHeaderParser>,
            action: (ImageHeaderParser) -> Int
        ): Int {
            var versionFromParser: Int
            var i = 0
            val size = parsers.size
            while (true) {
                if (i >= size) {
                    versionFromParser = -1
                    break
                }
                versionFromParser = action(parsers[i])
                if (versionFromParser != -1) {
                    break
                }
                i++
            }
            return versionFromParser
        }

        // Follows the same steps as the orientation lookup: a null stream gives UNKNOWN, a stream
        // without mark support is wrapped, and reset in finally returns each parser to the marked
        // start.
        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromStream(
            byteArrayPool: ArrayPool,
            inputStream: InputStream?,
            list: List<ImageHeaderParser>
        ): ImageType {
            if (inputStream == null) {
                return ImageType.UNKNOWN
            }
            val wrapIfNeeded = if (inputStream.markSupported()) {
                inputStream
            } else {
                RecyclableBufferedInputStream(inputStream, byteArrayPool)
            }
            wrapIfNeeded.mark(5242880)
            val size = list.size
            for (i in 0 until size) {
                val type = try {
                    list[i].getType(wrapIfNeeded)
                } finally {
                    wrapIfNeeded.reset()
                }
                // The first parser reporting anything other than UNKNOWN wins, and later parsers
                // are not consulted.
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageType.UNKNOWN
        }

        // Instead of mark and reset, the buffer is rewound after each parser, even one that
        // throws, so the next parser reads from the start.
        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromBuffer(
            list: List<ImageHeaderParser>,
            byteBuffer: ByteBuffer?
        ): ImageType {
            if (byteBuffer == null) {
                return ImageType.UNKNOWN
            }
            val size = list.size
            for (i in 0 until size) {
                val type = try {
                    list[i].getType(byteBuffer)
                } finally {
                    ByteBufferUtil.rewind(byteBuffer)
                }
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageType.UNKNOWN
        }

        // The opt getters never throw on missing keys: absent prev and next become empty strings,
        // and absent per_page and total become zero.
        @JvmStatic
        fun parsePagination(meta: JSONObject) =
            PaginationMeta(
                meta.optString("prev"),
                meta.optString("next"),
                meta.optInt("per_page"),
                meta.optLong("total")
            )


        @JvmStatic
        fun parseVersion(version: String): SemanticVersion {
            var major: Int? = null
            var minor: Int? = null
            var patch: Int? = null

            var parseMode = 0

            for (ch in version) {
                if (ch.isDigit()) {
                    when (parseMode) {
                        0 -> major = (major ?: 0) * 10 + ch.digitToInt()
                        1 -> minor = (minor ?: 0) * 10 + ch.digitToInt()
                        2 -> patch = (patch ?: 0) * 10 + ch.digitToInt()
                    }
                } else if (ch == '.') {
                    when (parseMode) {
                        0 -> parseMode = 1
                        1 -> parseMode = 2
                        2 -> break
                        else -> error("Illegal parse mode state")
                    }
                } else {
                    // A non-digit before the first dot is rejected, so "v1.2" throws; after the
                    // first dot, any non-digit simply ends parsing.
                    if (parseMode == 0)
                        throw InvalidVersionException(
                            "Major version should have only digits. No alphabetic characters allowed."
                        )
                    else if (parseMode == 1 || parseMode == 2) break
                }
            }

            // Major and minor are both required. "7" and "7." throw because minor never got a
            // digit, and an empty string throws because major stays null.
            major ?: throw InvalidVersionException("Unable to parse major and minor version")
            minor ?: throw InvalidVersionException("Unable to parse major and minor version")

            return SemanticVersion(major, minor, patch)
        }


        // The comparison is exact and case-sensitive, so only upper-case GET and HEAD are
        // excluded; "get" counts as allowing a body.
        @JvmStatic
        fun allowsRequestBody(method: String) = method != "GET" && method != "HEAD"


        /**
         * Splits a data point that spans several days into one data point per day,
         * sharing its value out by the time covered on each day.
         */
        @JvmStatic
        fun splitByDay(dataPoint: GoogleFitDataPoint): List<GoogleFitDataPoint> {
            // The calendars use the default time zone, so day boundaries are local midnights. A
            // point that starts and ends on the same local date is returned as is.
            val startCal = Calendar.getInstance(Locale.US).apply { timeInMillis = dataPoint.startTime }
            val endCal = Calendar.getInstance(Locale.US).apply { timeInMillis = dataPoint.endTime }
            if (startCal[Calendar.YEAR] == endCal[Calendar.YEAR] &&
                startCal[Calendar.MONTH] == endCal[Calendar.MONTH] &&
                startCal[Calendar.DAY_OF_MONTH] == endCal[Calendar.DAY_OF_MONTH]
            ) return listOf(dataPoint)

            val splitItems = mutableListOf<GoogleFitDataPoint>()
            // Spreads the value evenly as a per-millisecond rate. For 100 units from 22:00 to
            // 02:00 the next day, the rate is 100 / 14,400,000 ms, giving 50 before midnight and
            // 50 after.
            val perMilSecondsVal: Float =
                dataPoint.value.toFloat() / (dataPoint.endTime - dataPoint.startTime)

            // Step one day at a time until the end date has been covered
            while (startCal[Calendar.YEAR] < endCal[Calendar.YEAR] ||
                startCal[Calendar.YEAR] == endCal[Calendar.YEAR] &&
                (startCal[Calendar.MONTH] < endCal[Calendar.MONTH] ||
                    startCal[Calendar.MONTH] == endCal[Calendar.MONTH] &&
                    startCal[Calendar.DAY_OF_MONTH] <= endCal[Calendar.DAY_OF_MONTH])
            ) {
                // Each pass emits the slice from the current start to the next local midnight or
                // to the point's end, whichever is earlier. Later passes start exactly at midnight
                // because the fields below are zeroed.
                val keyDate = startCal.timeInMillis

                // Move to midnight of the following day
                startCal.add(Calendar.DATE, 1)
                startCal[Calendar.HOUR_OF_DAY] = 0
                startCal[Calendar.MINUTE] = 0
                startCal[Calendar.SECOND] = 0
                startCal[Calendar.MILLISECOND] = 0

                val endTime =
                    if (endCal.timeInMillis > startCal.timeInMillis) startCal.timeInMillis
                    else endCal.timeInMillis
                // A slice's value is its duration times the rate; converting to Int or Long
                // truncates, so integer slices can sum to slightly less than the original value.
                val splitTotal = (endTime - keyDate) * perMilSecondsVal

                // Each slice keeps the input's numeric type and its isUserInput flag; a value that
                // is not Int, Float, Long or Double throws.
                splitItems += GoogleFitDataPoint(
                    keyDate,
                    endTime,
                    when (dataPoint.value) {
                        is Int -> splitTotal.toInt()
                        is Float -> splitTotal
                        is Long -> splitTotal.toLong()
                        is Double -> splitTotal.toDouble()
                        else -> error("Unsupported value type ${dataPoint.value::class.java.name}")
                    },
                    dataPoint.isUserInput, true
                )
            }
            return splitItems
        }
    }
}
