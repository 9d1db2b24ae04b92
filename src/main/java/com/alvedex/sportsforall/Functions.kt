/*
 * Small standalone helpers: pixel density, safe top and bottom insets chosen by SDK level,
 * visibility from booleans or text, picking an English or Arabic value by the application locale,
 * null-tolerant JSON string reads, localized three-letter day and month names, and popping a
 * fragment back stack down to a named entry. Apart from the locale and string lookup taken from
 * QsfaApplication, they share no state.
 */
package com.alvedex.sportsforall

import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alvedex.sportsforall.app.QsfaApplication.Companion.getAppString
import com.alvedex.sportsforall.app.QsfaApplication.Companion.locale
import org.json.JSONObject
import java.util.Calendar
import kotlin.math.max

val View.dp get() = context.dp

/**
 * Density is the dp-to-pixel scale, e.g. 2.0 where 1dp is 2px, so multiplying a dp value by it
 * gives pixels.
 */
val Context.dp get() = resources.displayMetrics.density

val WindowInsets.safeTop
    get() =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()).top
            }
            // On API 28 and 29 the largest of the system window, stable and cutout tops wins, e.g.
            // 24, 24 and 80 give 80.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                max(systemWindowInsetTop, max(stableInsetTop, displayCutout?.safeInsetTop ?: 0))
            }
            else -> max(systemWindowInsetTop, stableInsetTop)
        }

val WindowInsets.safeBottom
    get() =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // Unlike safeTop, the bottom value from API 30 onward leaves out the display
                // cutout.
                getInsets(WindowInsets.Type.systemBars()).bottom
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                max(systemWindowInsetBottom, max(stableInsetBottom, displayCutout?.safeInsetBottom ?: 0))
            }
            else -> max(systemWindowInsetBottom, stableInsetBottom)
        }

val Fragment.dp get() = requireContext().dp

// The same values in the call forms the callers use.
@JvmName("dpOf") fun getDp(view: View) = view.dp
@JvmName("safeTopOf") fun getSafeTop(insets: WindowInsets) = insets.safeTop
@JvmName("safeBottomOf") fun getSafeBottom(insets: WindowInsets) = insets.safeBottom
@JvmName("safeTopOfInsets") fun WindowInsets.getSafeTop() = safeTop
@JvmName("safeBottomOfInsets") fun WindowInsets.getSafeBottom() = safeBottom
@JvmName("visibleOrGoneOf") fun Boolean.getToVisibleOrGone() = toVisibleOrGone

val Boolean.toVisibleOrGone get() = if (this) View.VISIBLE else View.GONE

/**
 * Null, empty or whitespace-only text maps to GONE, so "  " hides the view.
 */
val CharSequence?.toVisibleOrGone get() = if (isNullOrBlank()) View.GONE else View.VISIBLE

// Throws when the locale is neither "en" nor "ar".
//noinspection ConstantConditions
inline fun<T> select(en: T, ar: T?) =
    when (locale) {
        "en" -> en ?: throw IllegalStateException("Default value is null")
        "ar" -> ar ?: en ?: throw IllegalStateException("Default value is null")
        else -> { throw IllegalStateException("Illegal locale: $locale") }
    }

/**
 * Returns null when the key is absent or mapped to JSON null, since isNull is true in both cases;
 * any exception from getString is printed and also turned into null.
 */
inline fun JSONObject.getStringOrNull(key: String) =
    try {
        if (isNull(key)) {
            null
        } else {
            getString(key)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

/**
 * Expects a Calendar day constant from 1 for SUNDAY to 7 for SATURDAY; any other value throws.
 */
fun getThreeLetterDayString(day: Int) =
    when (day) {
        Calendar.SUNDAY -> getAppString(R.string.three_letter_day_sunday)
        Calendar.MONDAY -> getAppString(R.string.three_letter_day_monday)
        Calendar.TUESDAY -> getAppString(R.string.three_letter_day_tuesday)
        Calendar.WEDNESDAY -> getAppString(R.string.three_letter_day_wednesday)
        Calendar.THURSDAY -> getAppString(R.string.three_letter_day_thursday)
        Calendar.FRIDAY -> getAppString(R.string.three_letter_day_friday)
        Calendar.SATURDAY -> getAppString(R.string.three_letter_day_saturday)
        else -> { throw IllegalStateException("Illegal day: $day") }
    }

/**
 * Calendar months start at 0 for JANUARY, so passing 12 throws instead of giving December.
 */
fun getThreeLetterMonthString(month: Int) =
    when (month) {
        Calendar.JANUARY -> getAppString(R.string.three_letter_month_january)
        Calendar.FEBRUARY -> getAppString(R.string.three_letter_month_february)
        Calendar.MARCH -> getAppString(R.string.three_letter_month_march)
        Calendar.APRIL -> getAppString(R.string.three_letter_month_april)
        Calendar.MAY -> getAppString(R.string.three_letter_month_may)
        Calendar.JUNE -> getAppString(R.string.three_letter_month_june)
        Calendar.JULY -> getAppString(R.string.three_letter_month_july)
        Calendar.AUGUST -> getAppString(R.string.three_letter_month_august)
        Calendar.SEPTEMBER -> getAppString(R.string.three_letter_month_september)
        Calendar.OCTOBER -> getAppString(R.string.three_letter_month_october)
        Calendar.NOVEMBER -> getAppString(R.string.three_letter_month_november)
        Calendar.DECEMBER -> getAppString(R.string.three_letter_month_december)
        else -> { throw IllegalStateException("Illegal month: $month") }
    }

/**
 * Searches the back stack from top to bottom, popping entries until it reaches the entry
 * named [tag], which is kept.
 *
 * If no entry has that name, every entry is popped.
 */
inline fun FragmentManager.popBackStackUntil(tag: String) {
    // Build a list for storing the back stack entries
    val backStackList = mutableListOf<FragmentManager.BackStackEntry>()

    // Collect the current back stack entries, top entry first after reversing
    for (index in 0 until backStackEntryCount) {
        backStackList.add(getBackStackEntryAt(index))
    }
    // Reversing puts the top entry first, matching the order in which popBackStackImmediate
    // removes entries.
    backStackList.reverse()

    for (backStack in backStackList) {
        if (backStack.name != tag) {
            // Each pop removes the current top, which is backStack here; with entries A, B, C and
            // tag B, only C is popped and the loop stops at B.
            popBackStackImmediate()
        } else {
            break
        }
    }
}
